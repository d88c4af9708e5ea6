package app.ui.callback;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.RaceBean;
import com.jalrarix.walke.view.activity.RaceActivity;

import app.ads.ToastHelper;

/**
 * Stores race data under the selected step (1000, 3000 or 8000), then refreshes the UI. Any other
 * step refreshes the UI without storing.
 */
public final class RaceDataConsumer<T> implements rx.functions.Action1<BaseDataBean<RaceBean>> {
    public final RaceActivity activity;

    @Override
    public final void call(BaseDataBean<RaceBean> response) {
        if ((response != null ? response.data : null) != null) {
            if (RaceActivity.getSelectedStep(this.activity) == 1000) {
                RaceActivity.setRace1000(this.activity, response.data);
            }

            if (RaceActivity.getSelectedStep(this.activity) == 3000) {
                RaceActivity.setRace3000(this.activity, response.data);
            }

            if (RaceActivity.getSelectedStep(this.activity) == 8000) {
                RaceActivity.setRace8000(this.activity, response.data);
            }

            RaceActivity.updateRaceUiFor(this.activity, response.data);
        } else {
            // With no data the server msg is shown. A null response gives an empty toast.
            ToastHelper.instance.showToast(response != null ? response.msg : null);
        }
    }

    public RaceDataConsumer(RaceActivity activityRef) {
        this.activity = activityRef;
    }
}
