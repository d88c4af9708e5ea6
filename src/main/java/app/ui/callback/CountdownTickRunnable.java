/*
 * Runs one countdown tick on the main thread for CountdownTimerTask. It lowers the shared counter
 * and shows it. When it reaches zero, it reveals the button and close icon, hides the number, and
 * stops the task and its Timer.
 */
package app.ui.callback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallenia.walker.R;

import java.util.Timer;

import ad.sdk.adapter.AdShowSwitch;

/**
 * 倒计时Runnable
 * 在主线程中递减倒计时并更新界面
 */
public final class CountdownTickRunnable implements Runnable {

    public final CountdownTimerTask task;

    public CountdownTickRunnable(CountdownTimerTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // The counter lives in the task's IntRef, so each tick sees the previous one; starting at
        // 3, the ticks show 2 and 1, and the third tick hits 0 and finishes.
        task.countdownRef.element--;

        TextView tvCountdownNum = (TextView) task.countdownViewRef.element;
        tvCountdownNum.setVisibility(View.VISIBLE);

        TextView tvCountdownNum2 = (TextView) task.countdownViewRef.element;
        tvCountdownNum2.setText(String.valueOf(task.countdownRef.element));

        if (task.countdownRef.element == 0) {
            // The green background is set only when accessDoublePoint is not 1 or ads are off;
            // otherwise the button keeps its current background.
            if (task.bean.accessDoublePoint != 1 || !AdShowSwitch.INSTANCE.isAdEnabled()) {
                ((TextView) task.buttonRef.element).setBackgroundResource(R.drawable.bg_dialog_green_button);
            }

            TextView tvButton = (TextView) task.buttonRef.element;
            tvButton.setVisibility(View.VISIBLE);

            TextView tvButton2 = (TextView) task.buttonRef.element;
            tvButton2.setClickable(true);

            TextView tvCountdownNum3 = (TextView) task.countdownViewRef.element;
            tvCountdownNum3.setVisibility(View.GONE);

            ImageView ivClose = (ImageView) task.closeRef.element;
            ivClose.setVisibility(View.VISIBLE);

            // Cancelling both stops further ticks; a null Timer in timerRef is skipped.
            task.cancel();
            Timer countdownTimer = (Timer) task.timerRef.element;
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
        }
    }
}
