/*
 * Handles a race-info response. When data is present, it stores the data in the slot for the
 * activity's current step value of 1000, 3000 or 8000, then redraws with updateRaceUi. Otherwise
 * it toasts the server message, or an empty toast when the response itself is null.
 */
package app.ui.callback;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.RaceBean;
import com.jalrarix.walke.view.activity.RaceActivity;

import app.ads.ToastHelper;

public final class RaceDataConsumer implements rx.functions.Action1<BaseDataBean<RaceBean>> {
    public final RaceActivity activity;

    @Override
    public final void call(BaseDataBean<RaceBean> response) {
        if ((response != null ? response.data : null) != null) {
            // A step value other than these three skips storage but still updates the UI.
            if (this.activity.getCurrentStep() == 1000) {
                this.activity.setRace1000(response.data);
            }

            if (this.activity.getCurrentStep() == 3000) {
                this.activity.setRace3000(response.data);
            }

            if (this.activity.getCurrentStep() == 8000) {
                this.activity.setRace8000(response.data);
            }

            this.activity.updateRaceUi(response.data);
        } else {
            ToastHelper.instance.showToast(response != null ? response.msg : null);
        }
    }

    public RaceDataConsumer(RaceActivity activityRef) {
        this.activity = activityRef;
    }
}
