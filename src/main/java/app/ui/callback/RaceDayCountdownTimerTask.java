/*
 * A TimerTask that posts a new RaceDayCountdownTickRunnable to the held RaceActivity on every run,
 * and that runnable refreshes the midnight countdown labels on the UI thread.
 */
package app.ui.callback;

import com.jalrarix.walke.view.activity.RaceActivity;

import java.util.TimerTask;

public final class RaceDayCountdownTimerTask extends TimerTask {
    public final RaceActivity activity;

    @Override
    public void run() {
        // TimerTask runs off the UI thread, so view updates are posted to it.
        activity.runOnUiThread(new RaceDayCountdownTickRunnable(this));
    }

    public RaceDayCountdownTimerTask(RaceActivity activity) {
        this.activity = activity;
    }
}
