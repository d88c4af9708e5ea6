/*
 * Sends an SMS code request for the number typed on the phone-login screen. A success goes to
 * SmsCodeSentConsumer, and any error is dropped by SilentSmsErrorConsumer.
 */
package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.PhoneLoginActicity;

import java.util.HashMap;

import app.api.UserRequest;
import app.ads.PhoneUtil;
import app.ads.ToastHelper;

public final class SendSmsCodeClickListener implements View.OnClickListener {
    public final PhoneLoginActicity activity;

    public SendSmsCodeClickListener(PhoneLoginActicity phoneLoginActicity) {
        this.activity = phoneLoginActicity;
    }

    @Override
    public final void onClick(View view) {
        // A click within 500 ms of the last one, or while the countdown is below 60, only updates
        // the timestamp. Repeated fast taps therefore keep being ignored.
        if (System.currentTimeMillis() - this.activity.getSendTimestamp() < 500 || this.activity.getCountdown() < 60) {
            this.activity.setSendTimestamp(System.currentTimeMillis());
        } else {
            this.activity.setSendTimestamp(System.currentTimeMillis());
            // An invalid number shows a toast. When getCodeSending is true, no request is sent.
            if (!PhoneUtil.isValidPhone(this.activity.getPhoneEdit().getText().toString())) {
                ToastHelper.INSTANCE.showToast("请输入正确的手机号");
            } else if (!this.activity.getCodeSending()) {
                CharSequence phone = this.activity.getPhoneEdit().getText().toString();
                // Even after validation, an empty field still sends no request.
                boolean isEmpty = true;
                if (!(phone == null || phone.length() == 0)) {
                    isEmpty = false;
                }
                if (!isEmpty) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("mobile", this.activity.getPhoneEdit().getText().toString());
                    UserRequest.INSTANCE.sendMobileCode(hashMap).subscribe(new SmsCodeSentConsumer(this), SilentSmsErrorConsumer.INSTANCE);
                }
            }
        }
    }
}
