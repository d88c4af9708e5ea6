/*
 * Dialog click listener for the withdraw screen; its click starts the activity's withdraw
 * authorization step.
 */
package app.ui.callback;

import app.ui.dialog.CommonDialog;
import com.jalrarix.walke.view.activity.WithDrawActivity;

public final class WithDrawActionListener implements CommonDialog.DialogClickListener {
    public final WithDrawActivity activity;

    @Override
    public final void onClick() {
        activity.startWithdrawAuth();
    }

    public WithDrawActionListener(WithDrawActivity activity) {
        this.activity = activity;
    }
}
