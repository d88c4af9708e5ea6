package app.ui.callback;

import com.jalrarix.walke.view.activity.PhoneLoginActicity;

/**
 * Runs 500 ms after the SMS code request succeeds.
 */
public final class PhoneLoginFocusRunnable implements Runnable {
    public final SmsCodeSentConsumer owner;

    public PhoneLoginFocusRunnable(SmsCodeSentConsumer smsCodeSentConsumer) {
        this.owner = smsCodeSentConsumer;
    }

    @Override
    public final void run() {
        // The field must be focusable before requestFocus, which a non-focusable view ignores.
        PhoneLoginActicity.getCodeEdit(this.owner.owner.activity).setFocusable(true);
        PhoneLoginActicity.getCodeEdit(this.owner.owner.activity).setFocusableInTouchMode(true);
        PhoneLoginActicity.getCodeEdit(this.owner.owner.activity).requestFocus();
    }
}
