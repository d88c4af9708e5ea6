/*
 * Downloads a URL into a single local file using RangeDownloader threads. Each thread fetches one
 * byte range and writes it at its own offset in that file. The threads share the manager's
 * counters: downloadedBytes grows under the manager's lock, and activeThreads counts unfinished
 * ranges. The thread that takes that count down from 1 reports completion. Progress, completion
 * and failure travel as integer message codes to a DownloadHandler on the main looper, which turns
 * them into DownloadListener calls.
 */
package app.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    /**
     * Counts range threads built but not yet finished. It is raised in the RangeDownloader
     * constructor and lowered after the stream ends, both under the manager's lock.
     */
    public volatile int activeThreads;
    public int fileSize;
    public Handler handler;
    /**
     * Last percentage passed on by DownloadHandler. As an int field it starts at 0, so a first 0%
     * message is dropped.
     */
    public int lastProgress;
    /**
     * The codes 257 and 258 lie outside the 0–100 progress range, so the handler can tell them
     * from a percentage carried in the same what field.
     */
    public final int msgComplete;
    public final int msgFailure;
    public Thread[] threads;

    public Context context;
    /**
     * Absolute path of the target file itself (directory joined with name), not the directory
     * passed to the constructor.
     */
    public String filePath;
    public String fileName;
    /**
     * Total bytes written by all threads.
     */
    public volatile long downloadedBytes;
    /**
     * A value of "3" makes range threads wait after each buffer and makes DownloadHandler skip
     * onProgress.
     */
    public String status;
    public int threadCount;
    /**
     * When null, range threads skip byte counting and the handler drops every message.
     */
    public DownloadListener listener;
    public String url;

    public interface DownloadListener {
        void onComplete(String filePath, String fileName, long fileSize);

        void onFailure();

        void onProgress(String fileName, long fileSize, long downloadedBytes, int progress);

        void onStart(String fileName, long fileSize);
    }

    /**
     * Fetches the inclusive byte range startPos..endPos with an HTTP Range request and writes it
     * into the shared file starting at startPos.
     */
    class RangeDownloader extends Thread {
        public long endPos;
        /**
         * Clearing isRun ends the read loop after the current read; such a thread still decrements
         * the count but reports no completion.
         */
        public boolean isRun = true;
        public long startPos;

        public RangeDownloader(long startPos, long endPos, DownloadStartTask task) {
            this(startPos, endPos);
        }

        /**
         * Counts itself active at construction, not at start. Completion is therefore reported
         * once only if every range thread is built before the first one finishes.
         */
        public RangeDownloader(long startPos, long endPos) {
            this.startPos = startPos;
            this.endPos = endPos;
            incrementActiveThreads(DownloadManager.this);
        }

        @Override
        public void run() {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(getUrl(DownloadManager.this)).openConnection();
                connection.setRequestMethod("GET");
                // The range is inclusive: startPos 0 and endPos 1023 send "bytes=0-1023", which is
                // 1024 bytes.
                connection.setRequestProperty("Range", "bytes=" + this.startPos + "-" + this.endPos);
                connection.setConnectTimeout(5000);
                // Only 206 Partial Content is accepted. A 200 answer carrying the whole body, or
                // any error code, sends the failure code.
                if (connection.getResponseCode() == 206) {
                    InputStream inputStream = connection.getInputStream();
                    // Mode "rwd" writes each content update synchronously to storage. The seek
                    // lets disjoint ranges fill their own parts of the same file.
                    RandomAccessFile accessFile = new RandomAccessFile(getFilePath(DownloadManager.this), "rwd");
                    accessFile.seek(this.startPos);
                    byte[] buff = new byte[1024];
                    while (true) {
                        int len = inputStream.read(buff);
                        if (len == -1 || !isRun) {
                            break;
                        }
                        if (getListener(DownloadManager.this) != null) {
                            synchronized (DownloadManager.this) {
                                downloadedBytes = downloadedBytes + len;
                            }
                            // The percentage is truncated: 1536 of 4096 bytes gives 0.375 × 100 =
                            // 37.5, which is sent as 37.
                            getHandler(DownloadManager.this).sendEmptyMessage((int) ((((float) downloadedBytes) / ((float) getFileSize(DownloadManager.this))) * 100.0f));
                        }
                        accessFile.write(buff, 0, len);
                        // Blocks this thread while the download is paused (status "3")
                        synchronized ("3") {
                            if (getStatus(DownloadManager.this).equals("3")) {
                                "3".wait();
                            }
                        }
                    }
                    inputStream.close();
                    accessFile.close();
                    // decrementActiveThreads returns the count before decrementing, so 1 means
                    // this was the last running thread.
                    boolean last = decrementActiveThreads(DownloadManager.this) == 1;
                    if (isRun) {
                        if (last) {
                            // 100 goes out before the completion code so the listener gets a final
                            // progress call, unless lastProgress already holds 100.
                            getHandler(DownloadManager.this).sendEmptyMessage(100);
                            getHandler(DownloadManager.this).sendEmptyMessage(msgComplete);
                            threads = null;
                        }
                    }
                } else {
                    getHandler(DownloadManager.this).sendEmptyMessage(msgFailure);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                // Any exception, such as a connect that exceeds the 5000 ms timeout, sends the
                // failure code. Other range threads are not stopped.
                getHandler(DownloadManager.this).sendEmptyMessage(msgFailure);
            } finally {
                // Runs on every path that opened a connection, including after the stream was
                // already closed above.
                if (connection != null) {
                    try {
                        connection.getInputStream().close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    connection.disconnect();
                }
            }
        }
    }

    /**
     * These static accessors and setters take the manager explicitly. The nested thread and
     * DownloadHandler read and write shared fields through them, and each setter returns the value
     * it stored.
     */
    public static Thread[] getThreads(DownloadManager manager) {
        return manager.threads;
    }

    public static int getThreadCount(DownloadManager manager) {
        return manager.threadCount;
    }

    public static int getActiveThreads(DownloadManager manager) {
        return manager.activeThreads;
    }

    /**
     * Returns the count before incrementing. It uses the same monitor that guards the decrement
     * and the downloadedBytes update.
     */
    public static int incrementActiveThreads(DownloadManager manager) {
        synchronized (manager) {
            return manager.activeThreads++;
        }
    }

    /**
     * Returns the value before the decrement. Range threads may finish together, so it runs
     * under the manager's lock.
     */
    public static int decrementActiveThreads(DownloadManager manager) {
        synchronized (manager) {
            return manager.activeThreads--;
        }
    }

    public static String getStatus(DownloadManager manager) {
        return manager.status;
    }

    public static int getLastProgress(DownloadManager manager) {
        return manager.lastProgress;
    }

    public static String getUrl(DownloadManager manager) {
        return manager.url;
    }

    public static int getFileSize(DownloadManager manager) {
        return manager.fileSize;
    }

    public static DownloadListener getListener(DownloadManager manager) {
        return manager.listener;
    }

    public static String getFileName(DownloadManager manager) {
        return manager.fileName;
    }

    public static String getFilePath(DownloadManager manager) {
        return manager.filePath;
    }

    public static long getDownloadedBytes(DownloadManager manager) {
        return manager.downloadedBytes;
    }

    public static Handler getHandler(DownloadManager manager) {
        return manager.handler;
    }

    public static Thread[] setThreads(DownloadManager manager, Thread[] threads) {
        manager.threads = threads;
        return threads;
    }

    public static int setFileSize(DownloadManager manager, int fileSize) {
        manager.fileSize = fileSize;
        return fileSize;
    }

    public static int setLastProgress(DownloadManager manager, int lastProgress) {
        manager.lastProgress = lastProgress;
        return lastProgress;
    }

    public static long setDownloadedBytes(DownloadManager manager, long downloadedBytes) {
        manager.downloadedBytes = downloadedBytes;
        return downloadedBytes;
    }

    /**
     * Returns at once; the work runs on a fresh thread through DownloadStartTask.
     */
    public void start() {
        new Thread(new DownloadStartTask(this)).start();
    }

    public DownloadManager(Context context, String url, String filePath, String fileName, DownloadListener listener) {
        // Uses a single range thread.
        this(context, url, filePath, 1, fileName, listener);
    }

    public DownloadManager(Context context, String url, String filePath, int threadCount, String fileName, DownloadListener listener) {
        this.threadCount = 1;
        this.status = "1";
        this.msgComplete = 257;
        this.msgFailure = 258;
        // Bound to the main looper, so listener callbacks run on the main thread whichever range
        // thread sent the message.
        this.handler = new DownloadHandler(this, Looper.getMainLooper());

        this.context = context;
        this.url = url;
        this.threadCount = threadCount;
        this.activeThreads = 0;
        this.listener = listener;
        // Creates the target file if it is absent. A creation failure is only printed, and
        // construction goes on with the path anyway.
        File file = new File(filePath, fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        this.filePath = file.getAbsolutePath();
        this.fileName = fileName;
    }
}
