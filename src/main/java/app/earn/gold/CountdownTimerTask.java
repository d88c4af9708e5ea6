package app.earn.gold;

import android.app.Activity;

import com.jalrarix.walke.model.bean.GetGoldBean;

import g.d.b.h_2;
import g.d.b.i_2;

import java.util.TimerTask;

// 倒计时定时任务，在UI线程刷新倒计时
public final class CountdownTimerTask extends TimerTask {
    public final EarnGoldFragment owner;
    public final h_2 counter;
    public final i_2 countdownView;
    public final GetGoldBean bean;
    public final i_2 buttonView;
    public final i_2 closeView;
    public final i_2 timerRef;

    public CountdownTimerTask(EarnGoldFragment owner, h_2 counter, i_2 countdownView, GetGoldBean bean, i_2 buttonView, i_2 closeView, i_2 timerRef) {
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
        // activity the tick is dropped and the count stays put.
        Activity activity = this.owner.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new CountdownUiTask(this));
        }
    }
}
