/*
 * Handles the phone-login click behind the same 500 ms repeat filter used by the scratch-card
 * dialog. It rejects numbers that fail PhoneUtil.isValidPhone with a toast. When both the phone
 * and code fields are non-empty, it sends them as mobile and verifyCode to
 * UserRequest.mobileLogin, with UserInfoCallback for the result and LoginErrorCallback for
 * failures.
 */
package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.PhoneLoginActicity;

import app.ads.PhoneUtil;
import app.ads.ToastHelper;
import app.api.UserRequest;

import java.util.HashMap;

public final class PhoneLoginClickListener implements View.OnClickListener {
    public final PhoneLoginActicity activity;

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // 500毫秒内的重复点击只更新时间
        if (currentTime - this.activity.getSendTimestamp() < 500L) {
            this.activity.setSendTimestamp(System.currentTimeMillis());
        } else {
            this.activity.setSendTimestamp(System.currentTimeMillis());
            if (!PhoneUtil.isValidPhone(this.activity.getPhoneEdit().getText().toString())) {
                ToastHelper.instance.showToast("请输入正确的手机号");
            } else {
                CharSequence text = this.activity.getPhoneEdit().getText().toString();
                boolean isEmpty = text == null || text.length() == 0;
                // An empty phone or code field ends the click with no toast and no request.
                if (!isEmpty) {
                    text = this.activity.getCodeEdit().getText().toString();
                    isEmpty = text == null || text.length() == 0;
                    if (!isEmpty) {
                        // The field text is read again here for the request, not reused from the
                        // checks above.
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("mobile", this.activity.getPhoneEdit().getText().toString());
                        params.put("verifyCode", this.activity.getCodeEdit().getText().toString());
                        UserRequest.INSTANCE.mobileLogin(params).subscribe(
                                new UserInfoCallback(this), LoginErrorCallback.INSTANCE);
                    }
                }

            }
        }
    }

    public PhoneLoginClickListener(PhoneLoginActicity activityRef) {
        this.activity = activityRef;
    }
}
