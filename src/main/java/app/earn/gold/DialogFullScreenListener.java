package app.earn.gold;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;

/**
 * Stretches the dialog window when shown. -1 is MATCH_PARENT for both width and height.
 */
public final class DialogFullScreenListener implements DialogInterface.OnShowListener {

    public final Dialog dialog;

    public DialogFullScreenListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface it) {
        Window window = dialog.getWindow();
        // getWindow may return null, and then the dialog keeps its default size.
        if (window != null) {
            window.setLayout(-1, -1);
        }

    }
}
