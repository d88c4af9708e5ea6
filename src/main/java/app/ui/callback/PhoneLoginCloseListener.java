/*
 * Closes the phone-login screen on click by calling finish on the activity passed to the
 * constructor.
 */
package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.PhoneLoginActicity;

public final class PhoneLoginCloseListener implements View.OnClickListener {
    public final PhoneLoginActicity activity;

    public PhoneLoginCloseListener(PhoneLoginActicity phoneLoginActicity) {
        this.activity = phoneLoginActicity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
