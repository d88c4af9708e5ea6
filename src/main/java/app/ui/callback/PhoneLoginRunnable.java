/*
 * Runs one tickCountdown step on the phone-login activity each time it is executed.
 */
package app.ui.callback;

import com.jalrarix.walke.view.activity.PhoneLoginActicity;

public final class PhoneLoginRunnable implements Runnable {
    public final PhoneLoginActicity activity;

    @Override
    public final void run() {
        this.activity.tickCountdown();
    }

    public PhoneLoginRunnable(PhoneLoginActicity activityRef) {
        this.activity = activityRef;
    }
}
