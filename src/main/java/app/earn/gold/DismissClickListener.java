/*
 * Click handler that dismisses the dialog it was built with; it is used for the close icon of the
 * invite-code dialog.
 */
package app.earn.gold;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener
implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
