/*
 * Shows the stored dialog when run, so showing can be posted to a queue or delayed.
 */
package app.ui.callback;

import android.app.Dialog;

/**
 * 对话框延迟显示任务
 */
public final class DialogShowRunnable implements Runnable {
    public final Dialog dialog;

    public DialogShowRunnable(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.show();
    }
}
