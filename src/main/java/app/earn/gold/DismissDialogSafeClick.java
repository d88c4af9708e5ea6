/*
 * Dismisses the dialog passed to the constructor on each click; a null dialog turns the click into
 * a no-op.
 */
package app.earn.gold;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogSafeClick implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public DismissDialogSafeClick(Dialog dialog) {
        this.dialog = dialog;
    }
}
