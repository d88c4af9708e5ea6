/*
 * Resizes the storm dialog when it is shown. The listener keeps the dialog and sets its window to
 * MATCH_PARENT in both directions.
 */
package app.earn.gold;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Runs once the dialog is shown. The window then fills both the screen's width
 * and its height. A dialog without a window is left unchanged.
 */
public final class StormDialogShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The window comes from the stored dialog, not from the dialogInterface argument.
        Window window = this.dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public StormDialogShowListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
