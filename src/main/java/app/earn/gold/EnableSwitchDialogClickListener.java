/*
 * Handles a confirm click in a MineFragment dialog. It sets the ad-rewarded flag to true before
 * checking the fragment's switch button, and only then dismisses the dialog that was passed in.
 */
package app.earn.gold;

import android.app.Dialog;
import android.view.View;

/**
 * Turns the switch on and closes the dialog.
 */
public final class EnableSwitchDialogClickListener implements View.OnClickListener {
    public final MineFragment holder;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        MineFragment.setAdRewarded(holder, true);
        MineFragment.getSwitchButton(holder).setChecked(true);
        dialog.dismiss();
    }

    public EnableSwitchDialogClickListener(MineFragment holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }
}
