/*
 * Runnable that shows the given dialog when run, so the show call can be posted for later
 * execution.
 */
package app.earn.gold;

import android.app.Dialog;

public final class ShowDialogTask implements Runnable {
    public final Dialog dialog;
    public ShowDialogTask(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.show();
    }
}
