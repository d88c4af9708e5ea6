/*
 * The Dialog is captured at construction and resized through it, so the DialogInterface passed to
 * onShow is never read; one listener serves one dialog.
 */
package app.ui.callback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Callback for showing dialog in full screen.
 */

public final class StormSuccessDialogFullscreenListener implements DialogInterface.OnShowListener {
    /**
     * onShow resizes this dialog's window, not the one in its argument.
     */
    public final Dialog dialog;


    public StormSuccessDialogFullscreenListener(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Runs on each show; stretches the window to match its parent in both directions and leaves a
     * dialog without a window as it is.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

    }
}
