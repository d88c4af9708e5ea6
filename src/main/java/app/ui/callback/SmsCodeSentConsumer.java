/*
 * Reacts to a successful SMS code request. It starts the activity's countdown at once and, 500 ms
 * later, focuses the code field through PhoneLoginFocusRunnable.
 */
package app.ui.callback;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.view.activity.PhoneLoginActicity;

import rx.functions.Action1;

public final class SmsCodeSentConsumer implements Action1<BaseDataBean<String>> {
    public final SendSmsCodeClickListener owner;

    public SmsCodeSentConsumer(SendSmsCodeClickListener sendSmsCodeClickListener) {
        this.owner = sendSmsCodeClickListener;
    }

    @Override
    public final void call(BaseDataBean<String> baseDataBean) {
        // The delay is posted through the phone field, so the focus change runs on that view's UI
        // thread.
        this.owner.activity.getPhoneEdit().postDelayed(new PhoneLoginFocusRunnable(this), 500L);
        this.owner.activity.tickCountdown();
    }
}
