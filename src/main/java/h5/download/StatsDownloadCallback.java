/*
 * Connects a DownloadTaskBase to download events. It sends stats event 157 with businessType 2
 * when a fresh download starts and businessType 3 when a download ends at 100 percent. It stores
 * each percent on the task, and for rail tasks it mirrors the progress in the notification.
 * isCancelled returns the task's paused flag, which makes ProgressDownloadListener cancel the
 * download.
 */
package h5.download;

import com.mediamain.android.base.util.FoxBaseSPUtils;

import h5.util.StatsEvent;

public class StatsDownloadCallback implements DownloadCallback {
    public final DownloadTaskBase task;
    public final String packageName;
    public final String urlPackage;
    public final String tuiaId;
    public final String icon;

    public StatsDownloadCallback(DownloadTaskBase task, String packageName, String urlPackage, String tuiaId, String icon) {
        this.task = task;
        this.packageName = packageName;
        this.urlPackage = urlPackage;
        this.tuiaId = tuiaId;
        this.icon = icon;
    }

    @Override
    public void onStart() {
        // A resumed download already has progress above 0, so it sends no start event; for
        // example, resuming at 40.0 sends nothing.
        if (DownloadTaskBase.progressOf(task) > 0) {
            return;
        }
        StatsEvent event = StatsEvent.create(157);
        event.put("businessType", Integer.toString(2));
        event.put("package_name", packageName);
        event.put("url_package", urlPackage);
        event.put("tuia_id", tuiaId);
        event.put("is_rail", DownloadTaskBase.isRail(task) ? "1" : "-1");
        event.send();
    }

    @Override
    public void onProgress(float progress) {
        // The percent is stored before the rail check, so onComplete can read it for non-rail
        // tasks as well.
        DownloadTaskBase.storeProgress(task, progress);
        if (!DownloadTaskBase.isRail(task)) {
            return;
        }
        DownloadManager.getInstance().showNotification(urlPackage, packageName, icon, (int) progress, DownloadTaskBase.isPaused(task), tuiaId, true);
    }

    @Override
    public void onComplete() {
        // taskEnd also arrives for cancels and errors, and only a stored progress of 100 counts as
        // success. For example, a cancel at 63.5 returns here with no event.
        if (DownloadTaskBase.progressOf(task) < 100f) {
            return;
        }
        task.onFinish(urlPackage);
        // Removing the preferences entry for urlPackage makes getDownloadStatus2 stop reporting
        // the download as in progress and fall back to checking the apk file.
        FoxBaseSPUtils.getInstance().remove(urlPackage);
        StatsEvent eventFinish = StatsEvent.create(157);
        eventFinish.put("businessType", "3");
        eventFinish.put("package_name", packageName);
        eventFinish.put("url_package", urlPackage);
        eventFinish.put("tuia_id", tuiaId);
        eventFinish.put("is_rail", DownloadTaskBase.isRail(task) ? "1" : "-1");
        eventFinish.send();

        if (DownloadTaskBase.isRail(task)) {
            task.setProgress(0);
        }
    }

    @Override
    public boolean isCancelled() {
        // Pausing the task is what stops the download, because ProgressDownloadListener polls this
        // on every progress event.
        return DownloadTaskBase.isPaused(task);
    }
}
