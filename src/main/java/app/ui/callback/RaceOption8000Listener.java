/*
 * Switches the race screen to the 8000-step tier on click. It marks only the 8000 label as
 * selected and reloads race info only when the tier changes.
 */
package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.RaceActivity;

/**
 * 赛事档位8000步的点击监听器
 * 防抖 500ms，切换到8000步档位并刷新数据
 */
public final class RaceOption8000Listener implements View.OnClickListener {
    public final RaceActivity activity;

    public RaceOption8000Listener(RaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // The start time is shared through the activity with the 3000 tier and submit listeners,
        // so a click on any of them within 500 ms of another is dropped.
        if (currentTime - activity.getStartTime() < 500) {
            activity.setStartTime(currentTime);
            return;
        }
        activity.setStartTime(currentTime);
        if (activity.getCurrentStep() != 8000) {
            activity.setCurrentStep(8000);
            activity.getTv1000().setSelected(false);
            activity.getTv3000().setSelected(false);
            activity.getTv8000().setSelected(true);
            activity.loadRaceInfo();
        }
    }
}
