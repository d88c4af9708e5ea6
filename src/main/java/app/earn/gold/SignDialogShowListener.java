/*
 * Resizes the sign dialog when it is shown. The listener keeps the dialog and sets its window to
 * MATCH_PARENT in both directions.
 */
package app.earn.gold;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Sets the window to full width and height once shown. A missing window keeps its default size.
 */
public final class SignDialogShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The window comes from the stored dialog, not from the DialogInterface argument.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            );
        }
    }

    public SignDialogShowListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
