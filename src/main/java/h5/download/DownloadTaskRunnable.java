/*
 * Acts on the current downloadTask of an IntegrateH5DownloadManager according to its fields. An
 * installed task gets a fresh notification, an empty icon pauses the task, and otherwise a
 * non-empty url starts it. With no task, the runnable returns at once.
 */
package h5.download;

import android.text.TextUtils;

import com.mediamain.android.base.download.IntegrateH5DownloadManager;

public class DownloadTaskRunnable implements Runnable {
    public final IntegrateH5DownloadManager downloadManager;

    public DownloadTaskRunnable(IntegrateH5DownloadManager manager) {
        this.downloadManager = manager;
    }

    @Override
    public void run() {
        if (downloadManager.downloadTask == null) {
            return;
        }
        // The arguments follow showNotification's order: the manager url fills the url slot, and
        // the task's getUrl, getPackageName and getIcon fill title, icon and tuiaId.
        if (downloadManager.downloadTask.isInstalled()) {
            DownloadManager.getInstance().showNotification(
                    downloadManager.url,
                    downloadManager.downloadTask.getUrl(),
                    downloadManager.downloadTask.getPackageName(),
                    (int) downloadManager.downloadTask.getProgress(),
                    downloadManager.downloadTask.isInstalled(),
                    downloadManager.downloadTask.getIcon(),
                    true);
        } else if (TextUtils.isEmpty(downloadManager.icon)) {
            // The icon check comes before the url check, so a task with both fields empty is
            // paused rather than started.
            downloadManager.downloadTask.pause();
        } else if (!TextUtils.isEmpty(downloadManager.url)) {
            downloadManager.downloadTask.start();
        }
    }
}
