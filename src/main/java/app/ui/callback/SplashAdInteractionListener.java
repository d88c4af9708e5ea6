/*
 * Passes splash ad events from the TTSplashAd SDK to FrondActivity. Shows and clicks are reported
 * to SplashAdManager and logged as Umeng events tagged with AppInfo.channel. A skip and a timeout
 * both close the splash through FrondActivity.closeSplashFrom.
 */
package app.ui.callback;

import android.view.View;

import app.ads.SplashAdManager;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.jalrarix.walke.model.bean.AppInfo;
import com.jalrarix.walke.view.activity.FrondActivity;
import com.umeng.analytics.MobclickAgent;

import org.jetbrains.annotations.NotNull;

/**
 * Interaction listener for the splash ad shown in FrondActivity.
 */
public final class SplashAdInteractionListener implements TTSplashAd.AdInteractionListener {
    public final FrondActivity activity;

    public SplashAdInteractionListener(FrondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(@NotNull View view, int type) {
        // Reports a click with "2", where onAdShow uses "1". The SDK's type argument is not passed
        // on here or in onAdShow.
        SplashAdManager.instance.reportAdResult("2", "0", "", null);

        MobclickAgent.onEvent(activity, "splash_click", AppInfo.channel);
    }

    @Override
    public void onAdShow(@NotNull View view, int type) {
        SplashAdManager.instance.reportAdResult("1", "0", "" ,null);

        MobclickAgent.onEvent(activity, "splash_show", AppInfo.channel);

    }

    @Override
    public void onAdSkip() {
        FrondActivity.closeSplashFrom(activity);
    }

    @Override
    public void onAdTimeOver() {
        FrondActivity.closeSplashFrom(activity);
    }

}
