/*
 * Wraps TaskController.start in a Runnable so that starting a task can be handed to a handler or
 * executor. run does nothing else.
 */
package h5.download;

import com.mediamain.android.base.download.IntegrateH5DownloadManager;

public class StartCallbackRunnable implements Runnable {
    public final IntegrateH5DownloadManager manager;
    public final TaskController controller;

    public StartCallbackRunnable(IntegrateH5DownloadManager manager, TaskController controller) {
        this.manager = manager;
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.start();
    }
}
