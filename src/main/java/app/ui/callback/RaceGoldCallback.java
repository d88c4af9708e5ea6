/*
 * Handles the reward claim started by RaceReceiveClickListener. When data is present, it hides the
 * reward button, sets yesterdayStatus to 2 on the race bean of the selected tier, and shows the
 * reward dialog. A null response or null data does nothing.
 */
package app.ui.callback;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.model.bean.RaceBean;
import com.jalrarix.walke.view.activity.RaceActivity;

/**
 * 赛事领取奖励回调
 * 处理领取昨日奖励的响应，成功后显示奖励弹窗
 */
public final class RaceGoldCallback implements rx.functions.Action1<BaseDataBean<GetGoldBean>> {
    public final RaceReceiveClickListener parent;

    public RaceGoldCallback(RaceReceiveClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void call(BaseDataBean<GetGoldBean> response) {
        GetGoldBean data = (response != null) ? response.data : null;
        if (data != null) {
            parent.activity.getTvGetReward().setVisibility(android.view.View.GONE);
            // Only the bean matching the current step, 1000, 3000 or 8000, is changed; any other
            // step changes none. That bean must already be loaded, or a NullPointerException stops
            // the method before the dialog.
            if (parent.activity.getCurrentStep() == 1000) {
                RaceBean race1000 = parent.activity.getRace1000();
                if (race1000 == null) { throw new NullPointerException(); }
                race1000.yesterdayStatus = 2;
            }
            if (parent.activity.getCurrentStep() == 3000) {
                RaceBean race3000 = parent.activity.getRace3000();
                if (race3000 == null) { throw new NullPointerException(); }
                race3000.yesterdayStatus = 2;
            }
            if (parent.activity.getCurrentStep() == 8000) {
                RaceBean race8000 = parent.activity.getRace8000();
                if (race8000 == null) { throw new NullPointerException(); }
                race8000.yesterdayStatus = 2;
            }
            // Any exception while showing the dialog is swallowed, so the status change above
            // stays in place.
            try {
                GetGoldBean gold = response.data;
                parent.activity.showStormSuccessDialog(gold, new EmptyRaceCallback());
            } catch (Exception ignored) {}
        }
    }
}
