/*
 * A TimerTask that drives the reward dialog countdown. Each run posts a
 * RaceRewardCountdownTickRunnable, which reads and changes this task's fields, to the RaceActivity
 * held in activityRef. The counter and views live in Kotlin Ref holders shared with the caller, so
 * a change made on either side is seen by the other.
 */
package app.ui.callback;

import kotlin.jvm.internal.Ref;

import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.view.activity.RaceActivity;


import java.util.TimerTask;

/**
 * Timer task that counts down before the dialog buttons are shown.
 */
public final class RaceRewardCountdownTimerTask extends TimerTask {
    public final Ref.ObjectRef activityRef;
    /**
     * Seconds left; each tick lowers it by one and stops at exactly zero.
     */
    public final Ref.IntRef secondsRef;
    public final Ref.ObjectRef textRef;
    public final GetGoldBean bean;
    public final Ref.ObjectRef buttonRef;
    /**
     * Holds the close ImageView that is shown at zero.
     */
    public final Ref.ObjectRef closeRef;
    /**
     * timerRef is read again by the tick at zero, so its element field may be filled in after this task
     * is built.
     */
    public final Ref.ObjectRef timerRef;

    public RaceRewardCountdownTimerTask(Ref.ObjectRef activityRef
            , Ref.IntRef secondsRef
            , Ref.ObjectRef textRef
            , GetGoldBean bean
            , Ref.ObjectRef buttonRef
            , Ref.ObjectRef closeRef
            , Ref.ObjectRef timerRef) {
        this.activityRef = activityRef;
        this.secondsRef = secondsRef;
        this.textRef = textRef;
        this.bean = bean;
        this.buttonRef = buttonRef;
        this.closeRef = closeRef;
        this.timerRef = timerRef;
    }

    /**
     * Called on the timer's thread, so view changes are handed to the RaceActivity in
     * activityRef.element to run on the UI thread.
     */
    @Override
    public void run () {

                ((RaceActivity)activityRef.element).runOnUiThread(new RaceRewardCountdownTickRunnable(this));

    }
}
