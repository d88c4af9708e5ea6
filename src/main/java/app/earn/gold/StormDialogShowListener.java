package app.earn.gold;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;

/**
 * Runs once the dialog is shown. -1 is MATCH_PARENT, so the window fills both the screen's width
 * and its height. A dialog without a window is left unchanged.
 */
public final class StormDialogShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Window window = this.dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }
    }

    public StormDialogShowListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
