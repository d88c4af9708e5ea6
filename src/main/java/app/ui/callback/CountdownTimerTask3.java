package app.ui.callback;

import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.view.activity.RaceActivity;

import g.d.b.h_2;
import g.d.b.i_2;

import java.util.TimerTask;

/**
 * Timer task that counts down before the dialog buttons are shown.
 */
public final class CountdownTimerTask3 extends TimerTask {
    public final i_2 activityRef;
    public final h_2 secondsRef;
    public final i_2 textRef;
    public final GetGoldBean bean;
    public final i_2 buttonRef;
    public final i_2 closeRef;
    /**
     * timerRef is read again by the tick at zero, so its a field may be filled in after this task
     * is built.
     */
    public final i_2 timerRef;

    public CountdownTimerTask3(i_2 activityRef
            , h_2 secondsRef
            , i_2 textRef
            , GetGoldBean bean
            , i_2 buttonRef
            , i_2 closeRef
            , i_2 timerRef) {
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
     * activityRef.a to run on the UI thread.
     */
    @Override
    public void run () {

                ((RaceActivity)activityRef.a).runOnUiThread((Runnable)(new CountdownTickRunnable3(this)));

    }
}
