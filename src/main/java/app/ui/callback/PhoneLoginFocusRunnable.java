/*
 * Moves input focus to the code field, reaching the activity through the consumer and the listener
 * that created it.
 */
package app.ui.callback;

import com.jalrarix.walke.view.activity.PhoneLoginActicity;

public final class PhoneLoginFocusRunnable implements Runnable {
    public final SmsCodeSentConsumer owner;

    public PhoneLoginFocusRunnable(SmsCodeSentConsumer smsCodeSentConsumer) {
        this.owner = smsCodeSentConsumer;
    }

    @Override
    public final void run() {
        // Focus is enabled in both modes first, because requestFocus fails on a view that cannot
        // take focus.
        this.owner.owner.activity.getCodeEdit().setFocusable(true);
        this.owner.owner.activity.getCodeEdit().setFocusableInTouchMode(true);
        this.owner.owner.activity.getCodeEdit().requestFocus();
    }
}
