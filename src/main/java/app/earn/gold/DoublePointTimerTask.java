/*
 * Timer task that posts a DoublePointUiTask to the UI thread on each run. When the fragment has no
 * activity, that run does nothing.
 */
package app.earn.gold;

import android.app.Activity;

import java.util.TimerTask;

// 双倍金币倒计时定时任务
public final class DoublePointTimerTask extends TimerTask {
    public final MainFragment owner;

    public DoublePointTimerTask(MainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Activity activity = this.owner.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new DoublePointUiTask(this));
        }
    }
}
