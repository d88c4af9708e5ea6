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
        // Taps under 500 ms apart are dropped but still reset the timestamp, so steady rapid
        // tapping keeps being ignored.
        if (currentTime - RaceActivity.getStartTime(activity) < 500) {
            RaceActivity.setStartTime(activity, currentTime);
            return;
        }
        RaceActivity.setStartTime(activity, currentTime);
        // Reselecting the current tier does nothing; otherwise exactly one of the three tier views
        // ends up selected.
        if (RaceActivity.getSelectedStep(activity) != 8000) {
            RaceActivity.setSelectedStep(activity, 8000);
            RaceActivity.getTv1000(activity).setSelected(false);
            RaceActivity.getTv3000(activity).setSelected(false);
            RaceActivity.getTv8000(activity).setSelected(true);
            RaceActivity.refreshRaceInfo(activity);
        }
    }
}
