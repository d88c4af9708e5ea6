/*
 * Resizes its dialog to the parent's full size when the dialog appears, but only if it is
 * registered as that dialog's show listener. It always resizes the dialog it was built with,
 * whatever interface is passed to onShow.
 */
package app.earn.gold;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;

public final class FullScreenDialogListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    public FullScreenDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Window window = this.dialog.getWindow();
        if (window != null) {
            // The window fills the screen in both directions. With no window, nothing changes.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
