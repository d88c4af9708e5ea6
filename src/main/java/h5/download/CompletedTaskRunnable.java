/*
 * Refreshes the notification for the download that an IntegrateH5DownloadManager holds as
 * completed, using the completedDownloadTask and completeUrl fields that
 * DownloadCompleteHandler.onFinish fills. It asks DownloadManager for a status and posts a
 * notification only when the package counts as installed, or when the task is still running at
 * full progress; in every other case it does nothing.
 */
package h5.download;

import com.mediamain.android.base.download.IntegrateH5DownloadManager;

public class CompletedTaskRunnable implements Runnable {
    public final IntegrateH5DownloadManager downloadManager;

    public CompletedTaskRunnable(IntegrateH5DownloadManager manager) {
        this.downloadManager = manager;
    }

    @Override
    public void run() {
        if (downloadManager.completedDownloadTask == null) {
            return;
        }

        // With isPause false, an in-progress preferences entry reads as DOWNLOADING rather than
        // STOP_DOWNLOAD. completeUrl is the preferences key, and the task's getUrl() value is what
        // gets matched against installed package names.
        DownloadManager.DownloadStatus downloadStatus = DownloadManager.getInstance().getDownloadStatus(downloadManager.completeUrl, downloadManager.completedDownloadTask.getUrl(), false);
        if (downloadStatus == DownloadManager.DownloadStatus.INSTALLED) {
            // Progress 200 is above 100, so buildNotification takes its third branch and shows the
            // open prompt instead of a progress bar or the install prompt.
            DownloadManager.getInstance().showNotification(
                    downloadManager.completeUrl,
                    downloadManager.completedDownloadTask.getUrl(),
                    downloadManager.completedDownloadTask.getPackageName(),
                    200,
                    downloadManager.completedDownloadTask.isInstalled(),
                    downloadManager.completedDownloadTask.getIcon(),
                    true);
        } else if (downloadManager.completedDownloadTask != null && downloadManager.completedDownloadTask.getProgress() == 100f && downloadManager.completedDownloadTask.isRunning()) {
            // Here the cast progress is exactly 100, which selects the install-prompt branch in
            // buildNotification.
            DownloadManager.getInstance().showNotification(
                    downloadManager.completeUrl,
                    downloadManager.completedDownloadTask.getUrl(),
                    downloadManager.completedDownloadTask.getPackageName(),
                    (int) downloadManager.completedDownloadTask.getProgress(),
                    downloadManager.completedDownloadTask.isInstalled(),
                    downloadManager.completedDownloadTask.getIcon(),
                    true);
        }
    }
}
