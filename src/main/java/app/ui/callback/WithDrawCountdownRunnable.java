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
        if (WithDrawActivity.getCountdownSeconds(callback.activity) > 0) {
            // e.g. 125 seconds gives "02:05"; 6000 seconds or more gives three-digit minutes.
            String minuteText = String.valueOf(WithDrawActivity.getCountdownSeconds(callback.activity) / ((long) 60));
            String secondText = String.valueOf(WithDrawActivity.getCountdownSeconds(callback.activity) % ((long) 60));
            if (minuteText.length() == 1) {
                minuteText = "0" + minuteText;
            }
            if (secondText.length() == 1) {

                secondText = "0" + secondText;
            }
            WithDrawActivity.getCountdownButton(callback.activity).setText(minuteText + ":" + secondText + "后可提现");
            WithDrawActivity.getCountdownButton(callback.activity).setVisibility(View.VISIBLE);
            WithDrawActivity.getWithdrawButton(callback.activity).setVisibility(View.GONE);
        } else {
            WithDrawActivity.getCountdownButton(callback.activity).setVisibility(View.GONE);
            WithDrawActivity.getWithdrawButton(callback.activity).setVisibility(View.VISIBLE);
            // Both the task and its timer are cancelled once the count is no longer positive.
            callback.cancel();
            WithDrawActivity.getCountdownTimer(callback.activity).cancel();
        }
        // Also runs on the final tick, so the count ends at -1 after cancelling.
        WithDrawActivity.setCountdownSeconds(callback.activity, WithDrawActivity.getCountdownSeconds(callback.activity) + -1);
    }

    public WithDrawCountdownRunnable(WithDrawActivity.WithdrawCountdownTask callback) {
        this.callback = callback;
    }
}
