/*
 * Runs once per countdown tick on the withdraw screen, reading and writing the activity's
 * remaining seconds. While seconds remain, it shows the countdown button with the time and hides
 * the withdraw button. At zero or below, it swaps the two buttons and cancels both the task and
 * the activity's timer.
 */
package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.WithDrawActivity;

/**
 * Updates the withdraw countdown label each tick and re-enables withdrawing when it runs out.
 */
public final class WithDrawCountdownRunnable implements Runnable {
    public final WithDrawActivity.WithdrawCountdownTask task;

    @Override
    public final void run() {
        if (task.activity.getCountdownSeconds() > 0) {
            // Minutes and seconds are each padded to two digits; for example, 125 gives 2 and 5,
            // shown as 02:05 before the suffix.
            String minuteText = String.valueOf(task.activity.getCountdownSeconds() / 60);
            String secondText = String.valueOf(task.activity.getCountdownSeconds() % 60);
            if (minuteText.length() == 1) {
                minuteText = "0" + minuteText;
            }
            if (secondText.length() == 1) {

                secondText = "0" + secondText;
            }
            task.activity.getCountdownButton().setText(minuteText + ":" + secondText + "后可提现");
            task.activity.getCountdownButton().setVisibility(View.VISIBLE);
            task.activity.getWithdrawButton().setVisibility(View.GONE);
        } else {
            task.activity.getCountdownButton().setVisibility(View.GONE);
            task.activity.getWithdrawButton().setVisibility(View.VISIBLE);
            task.cancel();
            task.activity.getCountdownTimer().cancel();
        }
        // The count drops by one on every run, including the final one, so a run at 0 leaves it at
        // -1.
        task.activity.setCountdownSeconds(task.activity.getCountdownSeconds() - 1);
    }

    public WithDrawCountdownRunnable(WithDrawActivity.WithdrawCountdownTask task) {
        this.task = task;
    }
}
