package app.earn.gold;

import android.app.Activity;

import com.jalrarix.walke.model.bean.BarrierBean;

import g.d.b.h_2;
import g.d.b.i_2;

import java.util.TimerTask;

/**
 * Timer task for the dialog countdown. The Ref fields are shared with CountdownTickRunnable, which
 * reads and updates them.
 */
public final class CountdownTask
extends TimerTask {
    public final i_2 buttonView;
    public final i_2 closeView;
    public final i_2 countdownText;
    public final MainFragment fragment;
    public final h_2 secondsLeft;
    public final BarrierBean barrier;
    public final i_2 timerRef;

    public CountdownTask(MainFragment mainFragment, h_2 intRef, i_2 objectRef, BarrierBean barrierBean, i_2 objectRef2, i_2 objectRef3, i_2 objectRef4) {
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
