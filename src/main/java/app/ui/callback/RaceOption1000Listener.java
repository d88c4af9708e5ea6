/*
 * Switches RaceActivity to the 1000-step race when its tab is clicked. After a debounce on the
 * activity's start time, it sets 1000 as the current step, selects this tab, clears the 3000 and
 * 8000 tabs and reloads race info.
 */
package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.RaceActivity;

/**
 * Tab for the 1000-step race.
 */
public final class RaceOption1000Listener implements View.OnClickListener {
    public final RaceActivity activity;

    @Override
    public final void onClick(View view) {
        // Each click inside 500ms restarts the window, so steady tapping is ignored until a 500ms
        // pause.
        long now = System.currentTimeMillis();
        // 500毫秒内的重复点击只更新时间
        if (now - this.activity.getStartTime() < 500L) {
            // The window is kept on the activity, so RaceRewardButtonClickListener, which reads
            // the same start time, shares it.
            this.activity.setStartTime(now);
        } else {
            this.activity.setStartTime(now);
            // Clicking the tab that is already selected does nothing, so data is not fetched
            // again.
            if (this.activity.getCurrentStep() != 1000) {
                this.activity.setCurrentStep(1000);
                // Exactly one of the three tabs stays selected.
                this.activity.getTv1000().setSelected(true);
                this.activity.getTv3000().setSelected(false);
                this.activity.getTv8000().setSelected(false);
                this.activity.loadRaceInfo();
            }
        }

    }

    public RaceOption1000Listener(RaceActivity activityRef) {
        this.activity = activityRef;
    }
}
