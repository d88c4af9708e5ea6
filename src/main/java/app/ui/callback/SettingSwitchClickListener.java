package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.SettingActivity;

import ad.sdk.adapter.LoginHelper;

/**
 * Registers a visitor on click. Success goes to SettingLoginConsumer and errors are dropped
 * silently.
 */
public final class SettingSwitchClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingSwitchClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginHelper.instance.registerVisitor().subscribe(new SettingLoginConsumer(this), SilentSettingErrorConsumer.INSTANCE);
    }
}
