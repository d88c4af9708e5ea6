/*
 * On show, stretches the stored dialog's window to fill its parent in both width and height.
 */
package app.ui.callback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 对话框全屏布局监听器
 */
public final class DialogWindowFullSizeListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    public DialogWindowFullSizeListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Uses the dialog from the constructor, not the callback argument. A dialog with no window
        // is left unchanged.
        Window window = this.dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
