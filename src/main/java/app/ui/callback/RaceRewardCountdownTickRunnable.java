/*
 * Performs one UI-thread tick of the reward dialog countdown for RaceRewardCountdownTimerTask and
 * reaches every counter and view through the task's Ref holders. Each run decrements the shared
 * secondsRef and shows it. At zero it reveals the button and close icon, hides the count and stops
 * the task and its Timer. Because secondsRef is an IntRef, the decrement is visible to every
 * holder.
 */
package app.ui.callback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ad.sdk.adapter.AdShowSwitch;
import com.jallenia.walker.R;

import java.util.Timer;

/**
 * Updates the countdown on the UI thread and reveals the dialog buttons once it reaches zero.
 */
public final class RaceRewardCountdownTickRunnable implements Runnable {
    public final RaceRewardCountdownTimerTask task;

    public RaceRewardCountdownTickRunnable (RaceRewardCountdownTimerTask task){
        this.task = task;
    }

    /**
     * Runs on the UI thread once per tick, lowering the count before showing it, so a count
     * starting at 3 shows 2, 1, 0.
     */
    @Override
    public final void run () {
        --this.task.secondsRef.element;        // subtracts a second
        TextView tv = ((TextView)this.task.textRef.element);
        // Made visible on every tick, so the count appears on the first tick even if it started
        // hidden.
        tv.setVisibility(View.VISIBLE);
        tv = ((TextView)this.task.textRef.element);
        tv.setText(String.valueOf(this.task.secondsRef.element));
        if (this.task.secondsRef.element == 0) {                        // countdown finished
            // The green background is applied only when the double-point ad path is off, the same
            // condition RaceRewardButtonClickListener checks.
            if (this.task.bean.accessDoublePoint !=1 || !AdShowSwitch.instance.isAdEnabled()) {
                ((TextView)this.task.buttonRef.element).setBackgroundResource(R.drawable.bg_dialog_green_button);
            }

            tv = ((TextView)this.task.buttonRef.element);
            tv.setVisibility(View.VISIBLE);
            tv = ((TextView)this.task.buttonRef.element);
            // The button becomes clickable only here, at zero.
            tv.setClickable(true);
            tv = ((TextView)this.task.textRef.element);
            tv.setVisibility(View.GONE);
            // closeRef holds an ImageView, while buttonRef and textRef hold TextViews.
            ImageView iv = ((ImageView)this.task.closeRef.element);      // sets the iv_close icon to visible state
            iv.setVisibility(View.VISIBLE);
            // The task and its timer are both stopped so no tick runs after zero. A count starting
            // at zero or below never equals zero here.
            this.task.cancel();
            if (this.task.timerRef.element != null) {
                ((Timer)this.task.timerRef.element).cancel();
            }
        }

    }

}
