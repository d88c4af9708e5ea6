/*
 * Timer job for a countdown on a MainFragment popup: each run hops to the UI thread and lets
 * CountdownTickRunnable decrement and show the count. The views, the counter and the Timer sit in
 * Ref holders shared with the code that scheduled the task, so the tick can update them and cancel
 * the timer when it ends.
 */
package app.earn.gold;

import kotlin.jvm.internal.Ref;

import android.app.Activity;

import com.jalrarix.walke.model.bean.BarrierBean;


import java.util.TimerTask;

public final class CountdownTask
extends TimerTask {
    public final Ref.ObjectRef buttonView;
    public final Ref.ObjectRef closeView;
    public final Ref.ObjectRef countdownText;
    public final MainFragment fragment;
    public final Ref.IntRef secondsLeft;
    public final BarrierBean barrier;
    public final Ref.ObjectRef timerRef;

    public CountdownTask(MainFragment fragment, Ref.IntRef secondsLeft, Ref.ObjectRef countdownText, BarrierBean barrier, Ref.ObjectRef buttonView, Ref.ObjectRef closeView, Ref.ObjectRef timerRef) {
        this.fragment = fragment;
        this.secondsLeft = secondsLeft;
        this.countdownText = countdownText;
        this.barrier = barrier;
        this.buttonView = buttonView;
        this.closeView = closeView;
        this.timerRef = timerRef;
    }

    @Override
    public void run() {
        Activity activity = this.fragment.getActivity();
        // When the fragment is detached the tick is not posted, so the counter does not move on
        // that run.
        if (activity != null) {
            activity.runOnUiThread(new CountdownTickRunnable(this));
        }
    }
}
