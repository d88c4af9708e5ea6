package app.ui.callback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;

public final class WatchVideoRewardDialogFullscreenListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Window window = this.dialog.getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT, so the shown window fills the screen; skipped without a window.
            window.setLayout(-1, -1);
        }
    }

    public WatchVideoRewardDialogFullscreenListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
