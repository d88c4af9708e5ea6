/*
 * When run, registers a MainInitCallback under the dialog queue's first flag, so the new-user
 * dialog waits its turn in the queue instead of showing at once.
 */
package app.ui.callback;

import ad.sdk.adapter.DialogQueue;
import com.jalrarix.walke.view.activity.MainActivity;

public final class MainInitRunnable implements Runnable {
    public final MainActivity activity;

    @Override
    public final void run() {
        DialogQueue dialogQueue = DialogQueue.instance;
        dialogQueue.registerListener(dialogQueue.getFlagFirst(), new MainInitCallback(this));
    }

    public MainInitRunnable(MainActivity activity) {
        this.activity = activity;
    }
}
