/*
 * Forwards Tt splash interaction events to the app's SplashListener through its owner, a
 * SplashAdCallback whose requestId, adId, container and splashListener fields it reads. Clicks and
 * shows are reported with codes 2 and 1 and logged to Umeng before the app is told. A skip and the
 * end of the countdown both become onAdSkip.
 */
package ad.sdk.adapter;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.model.bean.AdRequestBean;
import com.jalrarix.walke.model.bean.AppInfo;
import com.umeng.analytics.MobclickAgent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TtSplashInteractionListener implements TTSplashAd.AdInteractionListener {


    public TtSplashInteractionListener(SplashAdCallback owner) {
        this.owner = owner;
    }

    public final SplashAdCallback owner;

    @Override
    public void onAdClicked(@Nullable View view, int type) {
        // The owner's requestId fills the slot-id position of the bean, and adId is turned into a
        // string for the position field.
        AdRequestBean adRequestBean = new AdRequestBean(SplashAds.instance.getDefaultChannel(), owner.requestId, String.valueOf(owner.adId), 2, "0", "", null, null, owner.container, null, null, owner.splashListener);
        AdReporter.instance.reportAdEvent(adRequestBean);

        MobclickAgent.onEvent(MyApplication.appContext, "splash_click_tt", AppInfo.channel);

        owner.splashListener.onAdClick();
    }

    @Override
    public void onAdShow(@NotNull View view, int type) {
        AdRequestBean adRequestBean = new AdRequestBean(SplashAds.instance.getDefaultChannel(), owner.requestId, String.valueOf(owner.adId), 1, "0", "", null, null, owner.container, null, null, owner.splashListener);
        AdReporter.instance.reportAdEvent(adRequestBean);

        MobclickAgent.onEvent(MyApplication.appContext, "splash_show_tt", AppInfo.channel);

        owner.splashListener.onAdShow();
    }

    @Override
    public void onAdSkip() {
        owner.splashListener.onAdSkip();
    }

    @Override
    public void onAdTimeOver() {
        // The countdown ending is delivered the same way as a skip, so the app cannot tell the two
        // apart.
        owner.splashListener.onAdSkip();
    }

}
