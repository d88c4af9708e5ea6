/*
 * Wraps TaskController.pause in a Runnable so that pausing a task can be handed to a handler or
 * executor. run does nothing else.
 */
package h5.download;

import com.mediamain.android.base.download.IntegrateH5DownloadManager;

public class StopCallbackRunnable implements Runnable {
    public final IntegrateH5DownloadManager manager;
    public final TaskController controller;

    public StopCallbackRunnable(IntegrateH5DownloadManager manager, TaskController controller) {
        this.manager = manager;
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.pause();
    }
}
