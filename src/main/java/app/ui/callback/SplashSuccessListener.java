package app.ui.callback;

import com.jalrarix.walke.view.activity.SplashActivity;

import ad.sdk.adapter.LoginHelper;

/**
 * SplashActivity的成功回调
 */
public final class SplashSuccessListener implements LoginHelper.LoginListener {
    public final SplashActivity activity;

    public SplashSuccessListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // After login succeeds, the splash setup continues through startAdFlow.
        this.activity.startAdFlow();
    }
}
