/*
 * Dismisses the dialog given at construction on any click, whichever view was clicked.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

/**
 * 对话框取消监听器
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
