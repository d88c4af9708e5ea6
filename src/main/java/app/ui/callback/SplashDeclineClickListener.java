/*
 * On decline, asks the activity to show its smaller privacy dialog and then dismisses this one. No
 * agreement value is saved.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.jalrarix.walke.view.activity.SplashActivity;

/**
 * 启动页拒绝按钮点击监听器
 */
public final class SplashDeclineClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final Dialog dialog;

    public SplashDeclineClickListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.showPrivacyDialogSmall();
        dialog.dismiss();
    }
}
