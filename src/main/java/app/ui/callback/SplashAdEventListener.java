/*
 * Splash ad callbacks for SplashActivity. A skip calls goToMain, and a click only records
 * setPendingLaunch(true). Close and show are ignored, so a normal close causes no navigation here.
 */
package app.ui.callback;

import com.jalrarix.walke.view.activity.SplashActivity;

import ad.sdk.adapter.SplashAds;

/**
 * SplashActivity广告事件监听器
 * 处理开屏广告的各类事件
 */
public final class SplashAdEventListener implements SplashAds.SplashListener {
    public final SplashActivity activity;

    public SplashAdEventListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClick() {
        // A click only records setPendingLaunch(true); it does not navigate.
        this.activity.setPendingLaunch(true);
    }

    @Override
    public void onAdSkip() {
        this.activity.goToMain();
    }

    @Override
    public void onAdClose() {
        // 空实现
    }

    @Override
    public void onAdShow() {
        // 空实现
    }
}
