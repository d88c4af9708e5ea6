package app.ui.callback;

import com.jalrarix.walke.model.bean.GetGuaGuaBean;
import com.jalrarix.walke.view.activity.GuaGuaActivity;

/**
 * 倒计时定时器任务
 */
public final class CountdownTimerTask extends java.util.TimerTask {

    public final GuaGuaActivity activity;
    public final g.d.b.h_2 countdownRef;
    public final g.d.b.i_2 countdownViewRef;
    public final GetGuaGuaBean bean;
    public final g.d.b.i_2 buttonRef;
    public final g.d.b.i_2 closeRef;
    public final g.d.b.i_2 timerRef;

    /**
     * Shared holders let each tick change the counter and views across runs; timerRef may hold
     * null.
     */
    public CountdownTimerTask(GuaGuaActivity activity,
                              g.d.b.h_2 countdownRef,
                              g.d.b.i_2 countdownViewRef,
                              GetGuaGuaBean bean,
                              g.d.b.i_2 buttonRef,
                              g.d.b.i_2 closeRef,
                              g.d.b.i_2 timerRef) {
        this.activity = activity;
        this.countdownRef = countdownRef;
        this.countdownViewRef = countdownViewRef;
        this.bean = bean;
        this.buttonRef = buttonRef;
        this.closeRef = closeRef;
        this.timerRef = timerRef;
    }

    @Override
    public void run() {
        // Runs on the timer thread, so each tick is forwarded to the UI thread before touching
        // views.
        activity.runOnUiThread(new CountdownTickRunnable(this));
    }
}
