/*
 * Stretches the race success dialog's window to match its parent in both directions on every show,
 * through the Dialog held since construction. When getWindow returns null, nothing is changed.
 */
package app.ui.callback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;

public final class RaceSuccessDialogFullscreenListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Window window = this.dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public RaceSuccessDialogFullscreenListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
