/*
 * Starts the settings screen's account cancellation. A click opens a confirm dialog through
 * DialogHelper, and the chain continues in CancelAccountConfirmListener and CancelAccountConsumer,
 * which later reach the SettingActivity through this object's activity field.
 */
package app.ui.callback;

import android.view.View;

import app.ads.DialogHelper;
import com.jalrarix.walke.view.activity.SettingActivity;

public final class CancelAccountClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public CancelAccountClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Asks for confirmation before deleting the account. Only the confirm button runs
        // CancelAccountConfirmListener; cancel does nothing.
        DialogHelper.showDialog(this.activity, "温馨提示", "账号注销后，您的账户信息将被删除，请谨慎操作！！！确认注销？", "注销", "取消", new CancelAccountConfirmListener(this), NoOpClickListener.INSTANCE);
    }
}
