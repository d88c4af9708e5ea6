/*
 * Routes splash ad callbacks to the SplashActivity held by its SplashAgreeClickListener parent;
 * only skip and click reach the activity, through goToMain and setPendingLaunch.
 */
package app.ui.callback;

import com.jalrarix.walke.view.activity.SplashActivity;

import ad.sdk.adapter.SplashAds;

/**
 * 启动页广告监听器（用于协议同意后的广告）
 */
public final class SplashAgreeAdListener implements SplashAds.SplashListener {
    /**
     * Only its activity field is read, by both callbacks that act.
     */
    public final SplashAgreeClickListener parent;

    public SplashAgreeAdListener(SplashAgreeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onAdShow() {
    }

    @Override
    public final void onAdSkip() {
        // Skipping goes straight to the main screen; show and close do nothing here.
        parent.activity.goToMain();
    }

    @Override
    public final void onAdClick() {
        // A click only flags a pending launch and does not navigate itself.
        parent.activity.setPendingLaunch(true);
    }

    @Override
    public final void onAdClose() {
    }
}
