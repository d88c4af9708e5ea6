package app.ui.callback;

import android.app.Dialog;

/**
 * Runnable class for displaying Dialog.
 * This class implements Runnable interface to perform the dialog display operation
 */
public final class ShowDialogRunnable implements Runnable {
    public final Dialog dialog;

    public ShowDialogRunnable(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Lets show() be posted or scheduled as a Runnable rather than called directly.
        this.dialog.show();
    }
}
