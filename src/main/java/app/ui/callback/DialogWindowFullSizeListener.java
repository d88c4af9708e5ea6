package app.ui.callback;

import android.app.Dialog;
import android.content.DialogInterface;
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
        Window window = this.dialog.getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT for width and height, so the window fills the screen.
            window.setLayout(-1, -1);
        }
    }
}
