/*
 * Runs when the dialog is shown and sets its window's size. A dialog whose getWindow returns null
 * is left unchanged.
 */
package app.earn.gold;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Stretches the dialog window to the parent's width and height when shown.
 */
public final class DialogFullScreenListener implements DialogInterface.OnShowListener {

    /**
     * The dialog is held directly; the DialogInterface passed to onShow is not used.
     */
    public final Dialog dialog;

    public DialogFullScreenListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface it) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

    }
}
