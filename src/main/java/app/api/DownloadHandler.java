/*
 * Runs on the looper it is given and turns integer codes sent by range threads into
 * DownloadListener calls. The manager's completion and failure codes map to onComplete and
 * onFailure, and any other value is read as a percentage. Nothing is dispatched while the manager
 * has no listener.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DownloadHandler extends Handler {
    public final DownloadManager manager;

    public DownloadHandler(DownloadManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        if (DownloadManager.getListener(manager) != null) {
            // Completion and failure are matched first, so 257 and 258 never reach the percentage
            // path.
            if (msg.what == manager.msgComplete) {
                DownloadManager.getListener(manager).onComplete(DownloadManager.getFilePath(manager), DownloadManager.getFileName(manager), DownloadManager.getFileSize(manager));
            } else if (msg.what == manager.msgFailure) {
                DownloadManager.getListener(manager).onFailure();
            } else if (DownloadManager.getLastProgress(manager) != msg.what) {
                // lastProgress is updated even while paused, so a value reached during a pause is
                // not reported after resuming unless it changes again.
                DownloadManager.setLastProgress(manager, msg.what);
                boolean paused = DownloadManager.getStatus(manager).equals("3");
                if (!paused) {
                    DownloadManager.getListener(manager).onProgress(DownloadManager.getFileName(manager), DownloadManager.getFileSize(manager), DownloadManager.getDownloadedBytes(manager), msg.what);
                }
            }
        }
    }
}
