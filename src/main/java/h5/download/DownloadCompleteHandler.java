/*
 * When the download finishes, this handler moves the current download of an
 * IntegrateH5DownloadManager into its completed slot and clears the current fields.
 */
package h5.download;

import com.mediamain.android.base.download.IntegrateH5DownloadManager;

public class DownloadCompleteHandler extends DownloadTaskBase {
    public final IntegrateH5DownloadManager downloadManager;
    public final String taskKey;

    public DownloadCompleteHandler(IntegrateH5DownloadManager manager, String url, String urlPackage, String tuiaId, String icon, String taskKey) {
        super(url, urlPackage, tuiaId, icon);
        this.downloadManager = manager;
        this.taskKey = taskKey;
    }

    @Override
    public void onFinish(String tuia) {
        // Copies the task and url into the completed fields before clearing them, so
        // CompletedTaskRunnable can still find the finished task.
        downloadManager.completedDownloadTask = downloadManager.downloadTask;
        downloadManager.completeUrl = downloadManager.url;
        downloadManager.downloadTask = null;
        downloadManager.icon = "";
        downloadManager.url = "";
        // This only cancels and drops a pending icon load stored under taskKey; it does not touch
        // the OkDownload task.
        DownloadManager.getInstance().cancelDownload(taskKey);
    }
}
