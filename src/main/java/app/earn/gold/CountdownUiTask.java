/*
 * Runs on the UI thread each time CountdownTimerTask fires. It counts the shared counter down by
 * one and shows the new value. When the value reaches 0 it swaps the countdown for the claim and
 * close buttons, then stops both the task and its Timer.
 */
package app.earn.gold;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ad.sdk.adapter.AdShowSwitch;
import com.jallenia.walker.R;

import java.util.Timer;

public final class CountdownUiTask implements Runnable {
    public final CountdownTimerTask owner;
    public CountdownUiTask(CountdownTimerTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.counter.element--;
        TextView countdownText = (TextView) this.owner.countdownView.element;
        countdownText.setVisibility(View.VISIBLE);
        countdownText = (TextView) this.owner.countdownView.element;
        countdownText.setText(String.valueOf(this.owner.counter.element));
        // 倒计时结束后显示领取按钮和关闭按钮
        if (this.owner.counter.element == 0) {
            // The green background is set only when the bean's accessDoublePoint is not 1 or ads
            // are switched off. Otherwise the button keeps the background it already had.
            if (this.owner.bean.accessDoublePoint != 1 || !AdShowSwitch.isAdEnabled()) {
                ((TextView) this.owner.buttonView.element).setBackgroundResource(R.drawable.bg_dialog_green_button);
            }

            TextView button = (TextView) this.owner.buttonView.element;
            button.setVisibility(View.VISIBLE);
            button = (TextView) this.owner.buttonView.element;
            button.setClickable(true);
            countdownText = (TextView) this.owner.countdownView.element;
            countdownText.setVisibility(View.GONE);
            ImageView closeButton = (ImageView) this.owner.closeView.element;
            closeButton.setVisibility(View.VISIBLE);
            // Both cancels are needed: cancel() removes this task from the schedule, and the Timer
            // cancel ends its background thread.
            this.owner.cancel();
            Timer timer = (Timer) this.owner.timerRef.element;
            if (timer != null) {
                timer.cancel();
            }
        }

    }
}
