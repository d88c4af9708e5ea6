/*
 * Stores the update-check result on the settings activity. The red dot is shown only when the
 * stored info has status 1; null data or any other status hides it.
 */
package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.UpdateAppBean;
import com.jalrarix.walke.view.activity.SettingActivity;

public final class UpdateAppConsumer implements rx.functions.Action1<BaseDataBean<UpdateAppBean>> {
    public final SettingActivity activity;

    @Override
    public final void call(BaseDataBean<UpdateAppBean> response) {
        // The response is read without a check, so a null response throws here.
        this.activity.setUpdateInfo(response.data);
        if (this.activity.getUpdateInfo() != null
                && this.activity.getUpdateInfo().status == 1) {
            this.activity.getRedDot().setVisibility(View.VISIBLE);
        } else {
            this.activity.getRedDot().setVisibility(View.GONE);
        }

    }

    public UpdateAppConsumer(SettingActivity activityRef) {
        this.activity = activityRef;
    }
}
