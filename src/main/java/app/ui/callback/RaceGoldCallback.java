package app.ui.callback;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.model.bean.RaceBean;
import com.jalrarix.walke.view.activity.RaceActivity;

/**
 * 赛事领取奖励回调
 * 处理领取昨日奖励的响应，成功后显示奖励弹窗
 */
public final class RaceGoldCallback<T> implements rx.functions.Action1<BaseDataBean<GetGoldBean>> {
    public final RaceReceiveClickListener parent;

    public RaceGoldCallback(RaceReceiveClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void call(BaseDataBean<GetGoldBean> response) {
        // Null response or data is ignored silently, with no toast on failure.
        GetGoldBean data = (response != null) ? response.data : null;
        if (data != null) {
            RaceActivity.getTvGetReward(parent.activity).setVisibility(android.view.View.GONE);
            // Marks yesterday's status as 2 for the selected tier; a missing tier bean throws
            // before the dialog.
            if (RaceActivity.getSelectedStep(parent.activity) == 1000) {
                RaceBean race1000 = RaceActivity.getRace1000(parent.activity);
                if (race1000 == null) { throw new NullPointerException(); }
                race1000.yesterdayStatus = 2;
            }
            if (RaceActivity.getSelectedStep(parent.activity) == 3000) {
                RaceBean race3000 = RaceActivity.getRace3000(parent.activity);
                if (race3000 == null) { throw new NullPointerException(); }
                race3000.yesterdayStatus = 2;
            }
            if (RaceActivity.getSelectedStep(parent.activity) == 8000) {
                RaceBean race8000 = RaceActivity.getRace8000(parent.activity);
                if (race8000 == null) { throw new NullPointerException(); }
                race8000.yesterdayStatus = 2;
            }
            // Dialog errors are swallowed, so the button and status changes above stand.
            try {
                GetGoldBean gold = response.data;
                RaceActivity.showStormSuccessDialogFor(parent.activity, gold, new EmptyRaceCallback());
            } catch (Exception ignored) {}
        }
    }
}
