/*
 * Timer task for GuaGuaActivity's countdown. Each run posts a new CountdownTickRunnable to the
 * activity's UI thread, which does all the view work and cancels the task. The fields are shared
 * holders for the counter, number view, button, close icon and Timer, which the runnable reads and
 * changes.
 */
package app.ui.callback;

import com.jalrarix.walke.model.bean.GetGuaGuaBean;
import com.jalrarix.walke.view.activity.GuaGuaActivity;

/**
 * 倒计时定时器任务
 */
public final class CountdownTimerTask extends java.util.TimerTask {

    public final GuaGuaActivity activity;
    public final kotlin.jvm.internal.Ref.IntRef countdownRef;
    public final kotlin.jvm.internal.Ref.ObjectRef countdownViewRef;
    public final GetGuaGuaBean bean;
    public final kotlin.jvm.internal.Ref.ObjectRef buttonRef;
    public final kotlin.jvm.internal.Ref.ObjectRef closeRef;
    /**
     * Kept so the runnable can cancel the Timer itself once the count reaches zero.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef timerRef;

    public CountdownTimerTask(GuaGuaActivity activity,
                              kotlin.jvm.internal.Ref.IntRef countdownRef,
                              kotlin.jvm.internal.Ref.ObjectRef countdownViewRef,
                              GetGuaGuaBean bean,
                              kotlin.jvm.internal.Ref.ObjectRef buttonRef,
                              kotlin.jvm.internal.Ref.ObjectRef closeRef,
                              kotlin.jvm.internal.Ref.ObjectRef timerRef) {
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
        // TimerTask.run is called on the Timer's background thread, and Android views may only be
        // changed on the main thread, hence the hand-off.
        activity.runOnUiThread(new CountdownTickRunnable(this));
    }
}
