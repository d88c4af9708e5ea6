/*
 * Background task that ProgressDownloadListener schedules 500 ms after it cancels a download. It
 * posts a notification with the listener's url and icon, an empty title and tuiaId, and installed
 * set to true, which titles the progress bar as paused. The progress is the percent reached at
 * cancel, truncated to an int, for example 63.9 becomes 63.
 */
package h5.download;

import com.mediamain.android.base.util.FoxBaseThreadUtils;

public class DelayedDownloadTask extends FoxBaseThreadUtils.Task<Float> {

    public final ProgressDownloadListener listener;
    public final float progress;

    public DelayedDownloadTask(ProgressDownloadListener listener, float progress) {
        this.listener = listener;
        this.progress = progress;
    }

    @Override
    public Float doInBackground() throws Throwable {
        DownloadManager.buildNotification(listener.manager, listener.url, "", listener.icon, (int) progress, true, "", true);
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
