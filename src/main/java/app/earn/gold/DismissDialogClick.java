/*
 * Dismisses the dialog given at construction when tapped; a null dialog makes the tap throw.
 */
package app.earn.gold;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClick implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissDialogClick(Dialog dialog) {
        this.dialog = dialog;
    }
}
