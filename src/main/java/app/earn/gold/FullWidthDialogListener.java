package app.earn.gold;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;

public final class FullWidthDialogListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    public FullWidthDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Runs once the dialog is shown. The window fills the screen both ways.
     * If getWindow returns null, the size is left as is.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
