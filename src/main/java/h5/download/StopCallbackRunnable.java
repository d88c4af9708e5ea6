package h5.download;

import com.mediamain.android.base.download.IntegrateH5DownloadManager;

/**
 * Runnable that only calls pause() on the controller, on whatever thread runs it.
 */
public class StopCallbackRunnable implements Runnable {
    public final IntegrateH5DownloadManager manager;
    public final TaskController callback;

    public StopCallbackRunnable(IntegrateH5DownloadManager manager, TaskController callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.pause();
    }
}
