/*
 * Starts visitor registration from the settings screen. SettingLogoutConsumer reaches the
 * SettingActivity through this listener's activity field to build its restart Intent.
 */
package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.SettingActivity;

import ad.sdk.adapter.LoginHelper;

/**
 * Registers a visitor on click. Success goes to SettingLogoutConsumer and errors are dropped
 * silently.
 */
public final class SettingLogoutClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingLogoutClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each click makes a new subscription.
        LoginHelper.instance.registerVisitor().subscribe(new SettingLogoutConsumer(this), SilentSettingErrorConsumer.INSTANCE);
    }
}
