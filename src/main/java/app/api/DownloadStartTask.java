/*
 * A DownloadManager runs this Runnable to begin a transfer, and it reads and writes that manager's
 * state through static accessors. After one GET to learn the size, it creates one RangeDownloader
 * per thread over consecutive byte ranges. It starts them all and returns without waiting. No
 * failure is thrown; each one becomes a msgFailure message on the manager's handler.
 */
package app.api;

import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * First step of a download: it reads the file size, pre-sizes the target file, then starts the
 * range threads.
 */
public class DownloadStartTask implements Runnable {
    public final DownloadManager manager;

    public DownloadStartTask(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        try {
            // An existing thread array is kept. Only a missing one is allocated, sized by
            // threadCount.
            if (DownloadManager.getThreads(manager) == null) {
                DownloadManager.setThreads(manager, new Thread[DownloadManager.getThreadCount(manager)]);
            }
            // Only the status code and content length of this response are used; the body is not
            // read here.
            HttpURLConnection connection = (HttpURLConnection) new URL(DownloadManager.getUrl(manager)).openConnection();
            connection.setConnectTimeout(5000);
            connection.setRequestMethod("GET");
            // Any status other than 200 is reported as failure.
            if (connection.getResponseCode() == 200) {
                // getContentLength returns an int, and it is -1 when the server sends no length.
                DownloadManager.setFileSize(manager, connection.getContentLength());
                if (DownloadManager.getListener(manager) != null) {
                    // onStart is sent from this worker thread, before the file is sized or any
                    // range thread starts.
                    DownloadManager.getListener(manager).onStart(DownloadManager.getFileName(manager), DownloadManager.getFileSize(manager));
                }
                // Pre-sizing the file lets each range thread seek to its offset and write in
                // place.
                RandomAccessFile accessFile = new RandomAccessFile(DownloadManager.getFilePath(manager), "rwd");
                try {
                    accessFile.setLength(DownloadManager.getFileSize(manager));
                } finally {
                    // The file is closed even when setLength throws, and that exception then goes
                    // to the catch below.
                    accessFile.close();
                }
                // 10 bytes and 3 threads give count 3 and ranges 0-2, 3-5 and 6-9. A threadCount
                // of 0 makes this division throw, which the catch reports as failure.
                int count = DownloadManager.getFileSize(manager) / DownloadManager.getThreadCount(manager);
                for (int i = 0; i < DownloadManager.getThreadCount(manager); i++) {
                    // Each thread is given its own count bytes from i * count; the last one also
                    // takes the remainder up to the file's last byte.
                    DownloadManager.getThreads(manager)[i] = manager.new RangeDownloader((long) i * count, i == DownloadManager.getThreadCount(manager) - 1 ? (long) DownloadManager.getFileSize(manager) - 1 : (long) (i + 1) * count - 1, null);
                    // Each thread starts as soon as it is created, and this task never joins them.
                    DownloadManager.getThreads(manager)[i].start();
                }
                return;
            }
            // Reached for any status other than 200, including other 2xx codes.
            DownloadManager.getHandler(manager).sendEmptyMessage(manager.msgFailure);
        } catch (Exception exception) {
            exception.printStackTrace();
            // A bad URL, a timeout or a failed file open all end here, reported the same way as a
            // bad status.
            DownloadManager.getHandler(manager).sendEmptyMessage(manager.msgFailure);
        }
    }
}
