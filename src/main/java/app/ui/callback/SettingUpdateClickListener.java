/*
 * Offers an update from the settings screen. When the stored update info has status 1, it shows a
 * dialog whose cancel button does nothing and whose update button runs
 * SettingUpdateConfirmListener. Otherwise the click has no effect.
 */
package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.model.bean.UpdateAppBean;
import com.jalrarix.walke.view.activity.SettingActivity;

import app.ads.DialogHelper;

public final class SettingUpdateClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingUpdateClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        UpdateAppBean updateInfo = this.activity.getUpdateInfo();
        if (updateInfo != null && updateInfo.status == 1) {
            DialogHelper.showDialog(this.activity, "检查更新", "有新版本更新，是否更新", "取消", "更新", NoopClickListener.INSTANCE, new SettingUpdateConfirmListener(this));
        }
    }
}
