/*
 * Second step of account cancellation, run when the dialog's confirm button is pressed. It keeps a
 * back reference so that the consumer it creates can reach the settings activity through owner.
 */
package app.ui.callback;

import ad.sdk.adapter.LoginHelper;
import app.ui.dialog.CommonDialog;

/**
 * On confirm, registers a visitor. Success goes to CancelAccountConsumer and errors are dropped
 * silently.
 */
public final class CancelAccountConfirmListener implements CommonDialog.DialogClickListener {
    public final CancelAccountClickListener owner;

    public CancelAccountConfirmListener(CancelAccountClickListener cancelAccountClickListener) {
        this.owner = cancelAccountClickListener;
    }

    @Override
    public final void onClick() {
        LoginHelper.instance.registerVisitor().subscribe(new CancelAccountConsumer(this), SilentCancelAccountErrorConsumer.INSTANCE);
    }
}
