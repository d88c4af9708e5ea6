package app.earn.gold;

import kotlin.jvm.internal.Ref;

import android.app.Activity;

import com.jalrarix.walke.model.bean.BarrierBean;


import java.util.TimerTask;

/**
 * Timer task for the dialog countdown. The Ref fields are shared with CountdownTickRunnable, which
 * reads and updates them.
 */
public final class CountdownTask
extends TimerTask {
    public final Ref.ObjectRef buttonView;
    public final Ref.ObjectRef closeView;
    public final Ref.ObjectRef countdownText;
    public final MainFragment fragment;
    public final Ref.IntRef secondsLeft;
    public final BarrierBean barrier;
    public final Ref.ObjectRef timerRef;

    public CountdownTask(MainFragment mainFragment, Ref.IntRef intRef, Ref.ObjectRef objectRef, BarrierBean barrierBean, Ref.ObjectRef objectRef2, Ref.ObjectRef objectRef3, Ref.ObjectRef objectRef4) {
        this.fragment = mainFragment;
        this.secondsLeft = intRef;
        this.countdownText = objectRef;
        this.barrier = barrierBean;
        this.buttonView = objectRef2;
        this.closeView = objectRef3;
        this.timerRef = objectRef4;
    }

    @Override
    public void run() {
        // Timer threads must not touch views, so each tick is posted to the UI thread. Once
        // getActivity() returns null, ticks are skipped and secondsLeft stays unchanged.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new CountdownTickRunnable(this));
        }
    }
}
