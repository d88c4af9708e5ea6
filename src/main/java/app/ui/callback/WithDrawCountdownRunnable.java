package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.WithDrawActivity;

/**
 * Updates the withdraw countdown label each tick and re-enables withdrawing when it runs out.
 */
public final class WithDrawCountdownRunnable implements Runnable {
    public final WithDrawActivity.WithdrawCountdownTask callback;

    @Override
    public final void run() {
        if (callback.activity.getCountdownSeconds() > 0) {
            // e.g. 125 seconds gives "02:05"; 6000 seconds or more gives three-digit minutes.
            String minuteText = String.valueOf(callback.activity.getCountdownSeconds() / ((long) 60));
            String secondText = String.valueOf(callback.activity.getCountdownSeconds() % ((long) 60));
            if (minuteText.length() == 1) {
                minuteText = "0" + minuteText;
            }
            if (secondText.length() == 1) {

                secondText = "0" + secondText;
            }
            callback.activity.getCountdownButton().setText(minuteText + ":" + secondText + "后可提现");
            callback.activity.getCountdownButton().setVisibility(View.VISIBLE);
            callback.activity.getWithdrawButton().setVisibility(View.GONE);
        } else {
            callback.activity.getCountdownButton().setVisibility(View.GONE);
            callback.activity.getWithdrawButton().setVisibility(View.VISIBLE);
            // Both the task and its timer are cancelled once the count is no longer positive.
            callback.cancel();
            callback.activity.getCountdownTimer().cancel();
        }
        // Also runs on the final tick, so the count ends at -1 after cancelling.
        callback.activity.setCountdownSeconds(callback.activity.getCountdownSeconds() + -1);
    }

    public WithDrawCountdownRunnable(WithDrawActivity.WithdrawCountdownTask callback) {
        this.callback = callback;
    }
}
