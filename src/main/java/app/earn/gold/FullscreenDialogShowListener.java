/*
 * When the dialog is shown, it stretches that dialog's window to fill its parent in width and
 * height. The interface argument is ignored in favour of the stored dialog.
 */
package app.earn.gold;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;

public final class FullscreenDialogShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Window window = dialog.getWindow();
        if (window != null) {
            // The window may be null.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public FullscreenDialogShowListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
