/*
 * Records agreement on the splash dialog, then continues. With ads enabled, it shows the splash ad
 * in the activity's ad container and passes the outcome to SplashAgreeAdListener. Otherwise it
 * goes straight to the main screen. It finally dismisses the dialog.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import com.jalrarix.walke.view.activity.SplashActivity;

import java.util.UUID;

import app.ads.PrefsHelper;
import ad.sdk.adapter.AdReporter;
import ad.sdk.adapter.AdShowSwitch;

/**
 * 启动页协议同意按钮点击监听器
 */
public final class SplashAgreeClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final Dialog dialog;

    public SplashAgreeClickListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Saving happens first, so the agreement is stored even if the ad step throws.
        PrefsHelper.INSTANCE.saveInt(activity, activity.getAgreementKey(), 1);
        if (AdShowSwitch.INSTANCE.isAdEnabled()) {
            AdReporter adReporter = AdReporter.INSTANCE;
            String uuid = UUID.randomUUID().toString();
            FrameLayout adContainer = activity.getAdContainer();
            // The ad container must exist; a null one throws NullPointerException and the dialog
            // is never dismissed.
            if (adContainer != null) {
                adReporter.showSplashAd("1", uuid, adContainer, new SplashAgreeAdListener(this));
            } else {
                throw new NullPointerException();
            }
        } else {
            activity.goToMain();
        }
        dialog.dismiss();
    }
}
