/*
 * Wraps dialog.show() in a Runnable so showing the dialog can be scheduled rather than done in
 * place.
 */
package app.earn.gold;

import android.app.Dialog;

public final class DialogShowTask implements Runnable {
    public final Dialog dialog;

    public DialogShowTask(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.show();
    }
}
