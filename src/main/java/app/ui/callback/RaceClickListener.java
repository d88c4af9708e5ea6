package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.RaceActivity;

/**
 * Tab for the 1000-step race.
 */
public final class RaceClickListener implements View.OnClickListener {
    public final RaceActivity activity;

    @Override
    public final void onClick(View view) {
        // Each click inside 500ms restarts the window, so steady tapping is ignored until a 500ms
        // pause.
        long now = System.currentTimeMillis();
        // 500毫秒内的重复点击只更新时间
        if (now - RaceActivity.getStartTime(this.activity) < 500L) {
            RaceActivity.setStartTime(this.activity, now);
        } else {
            RaceActivity.setStartTime(this.activity, now);
            // Clicking the tab that is already selected does nothing, so data is not fetched
            // again.
            if (RaceActivity.getSelectedStep(this.activity) != 1000) {
                RaceActivity.setSelectedStep(this.activity, 1000);
                // Exactly one of the three tabs stays selected.
                RaceActivity.getTv1000(this.activity).setSelected(true);
                RaceActivity.getTv3000(this.activity).setSelected(false);
                RaceActivity.getTv8000(this.activity).setSelected(false);
                RaceActivity.refreshRaceInfo(this.activity);
            }
        }

    }

    public RaceClickListener(RaceActivity activityRef) {
        this.activity = activityRef;
    }
}
