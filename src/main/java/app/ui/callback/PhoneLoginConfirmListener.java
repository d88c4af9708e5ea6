package app.ui.callback;

import ad.sdk.adapter.LoginHelper;
import app.ui.dialog.CommonDialog;

/**
 * On confirm, registers a visitor. Success goes to PhoneLoginConsumer and errors are dropped
 * silently.
 */
public final class PhoneLoginConfirmListener implements CommonDialog.DialogClickListener {
    public final LogoutClickListener owner;

    public PhoneLoginConfirmListener(LogoutClickListener logoutClickListener) {
        this.owner = logoutClickListener;
    }

    @Override
    public final void onClick() {
        LoginHelper.instance.registerVisitor().subscribe(new PhoneLoginConsumer(this), SilentLogoutErrorConsumer.INSTANCE);
    }
}
