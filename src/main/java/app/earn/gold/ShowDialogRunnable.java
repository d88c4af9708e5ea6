/*
 * Shows the held dialog when run, so a handler can post or delay the dialog's display.
 */
package app.earn.gold;

import android.app.Dialog;

public final class ShowDialogRunnable implements Runnable {

    public final Dialog dialog;

    public ShowDialogRunnable(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.show();
    }
}
