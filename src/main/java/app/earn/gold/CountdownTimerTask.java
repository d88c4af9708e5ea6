package app.earn.gold;

import kotlin.jvm.internal.Ref;

import android.app.Activity;

import com.jalrarix.walke.model.bean.GetGoldBean;


import java.util.Timer;
import java.util.TimerTask;

// 倒计时定时任务，在UI线程刷新倒计时
public final class CountdownTimerTask extends TimerTask {
    public final EarnGoldFragment owner;
    public final Ref.IntRef counter;
    public final Ref.ObjectRef countdownView;
    public final GetGoldBean bean;
    public final Ref.ObjectRef buttonView;
    public final Ref.ObjectRef closeView;
    public final Ref.ObjectRef timerRef;

    public CountdownTimerTask(EarnGoldFragment owner, Ref.IntRef counter, Ref.ObjectRef countdownView, GetGoldBean bean, Ref.ObjectRef buttonView, Ref.ObjectRef closeView, Ref.ObjectRef timerRef) {
        this.owner = owner;
        this.counter = counter;
        this.countdownView = countdownView;
        this.bean = bean;
        this.buttonView = buttonView;
        this.closeView = closeView;
        this.timerRef = timerRef;
    }

    @Override
    public void run() {
        // This runs on the timer thread, so view work is posted to the UI thread. Without an
        // activity the countdown has no screen left, so the task and its timer stop.
        Activity activity = this.owner.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new CountdownUiTask(this));
        } else {
            cancel();
            if (timerRef.element != null) {
                ((Timer) timerRef.element).cancel();
            }
        }
    }
}
