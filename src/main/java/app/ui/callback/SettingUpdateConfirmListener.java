/*
 * When used as a CommonDialog button listener, the dialog is already dismissed by the time
 * downloadUpdate runs. The activity comes from the SettingUpdateClickListener that created this
 * listener.
 */
package app.ui.callback;

import com.jalrarix.walke.view.activity.SettingActivity;

import app.ui.dialog.CommonDialog;

/**
 * Confirm action of the update prompt: it starts the update download on the owner's activity.
 */
public final class SettingUpdateConfirmListener implements CommonDialog.DialogClickListener {
    public final SettingUpdateClickListener owner;

    public SettingUpdateConfirmListener(SettingUpdateClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick() {
        this.owner.activity.downloadUpdate();
    }
}
