/*
 * Background task that asks the DownloadManager singleton for a notification at progress 100,
 * which selects the install prompt. It passes the wrapped task's url, package name, icon and
 * tuiaId, with installed false and downloading true, and returns null. Its success, cancel and
 * failure hooks are empty.
 */
package h5.download;

import com.mediamain.android.base.util.FoxBaseThreadUtils;

public class CompleteDownloadTask extends FoxBaseThreadUtils.Task<Float> {
    public final DownloadTaskBase task;

    public CompleteDownloadTask(DownloadTaskBase task) {
        this.task = task;
    }

    @Override
    public Float doInBackground() throws Throwable {
        DownloadManager.getInstance().showNotification(DownloadTaskBase.urlOf(task), DownloadTaskBase.packageNameOf(task), DownloadTaskBase.iconOf(task), 100, false, DownloadTaskBase.tuiaIdOf(task), true);
        return null;
    }

    @Override
    public void onSuccess(Float result) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFail(Throwable t) {

    }
}
