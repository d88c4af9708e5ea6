package app.ui.callback;

import android.app.Dialog;
import android.view.View;

/**
 * This class is for button in dialog for dismissing it.
 */
public final class DialogDismissListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only dismisses; no timing, event or saved state goes with it.
        dialog.dismiss();
    }
}
