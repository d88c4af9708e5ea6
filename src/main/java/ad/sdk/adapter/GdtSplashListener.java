package ad.sdk.adapter;

import android.widget.FrameLayout;

import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.model.bean.AdRequestBean;
import com.jalrarix.walke.model.bean.AppInfo;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import org.jetbrains.annotations.Nullable;

/**
 * Splash listener. callback can get onAdShow twice (from onADLoaded and onADExposure); onAdSkip
 * comes once, from the first late tick or from onADDismissed.
 */
public final class GdtSplashListener implements SplashADListener {
    public final FrameLayout container;
    public final SplashAds.SplashListener callback;
    public final String slotId;
    public final int adPosition;
    private boolean skipped;

    public GdtSplashListener(String slotId, int adPosition, FrameLayout container, SplashAds.SplashListener callback){
        this.slotId = slotId;
        this.adPosition = adPosition;
        this.container = container;
        this.callback = callback;
    }


    @Override
    public void onADClicked() {
        AdReporter adReporter = AdReporter.instance;
        // Each event is reported first, then logged to analytics, then passed to callback.
        AdRequestBean adRequestBean = new AdRequestBean(SplashAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), 2, "0", "", null, null, container, null, null, callback);
        adReporter.reportAdEvent(adRequestBean);


        final String eventId = "splash_click_gdt";
        final String label = AppInfo.channel;
        MobclickAgent.onEvent(MyApplication.appContext, eventId, label);

        callback.onAdClick();
    }

    @Override
    public void onADDismissed() {
        if (!skipped) {
            skipped = true;
            callback.onAdSkip();
        }
    }

    @Override
    public void onADExposure() {
        AdReporter adReporter = AdReporter.instance;
        AdRequestBean adRequestBean = new AdRequestBean(SplashAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), 1, "0", "", null, null, container, null, null, callback);
        adReporter.reportAdEvent(adRequestBean);

        final String eventId = "splash_show_gdt";
        final String label = AppInfo.channel;
        MobclickAgent.onEvent(MyApplication.appContext, eventId, label);

        callback.onAdShow();
    }


    @Override
    public void onADPresent() {
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        // Loading alone already tells callback the ad is showing; the report waits for exposure.
        callback.onAdShow();
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        // Less than a second left: treat as skipped
        if(millisUntilFinished < 1000 && !skipped){
            skipped = true;
            callback.onAdSkip();
        }
    }

    @Override
    public void onNoAD(@Nullable AdError adError) {
        AdReporter adReporter = AdReporter.instance;
        // The AdError is not read: a missing splash always reports code "0" and "noad", and
        // callback gets onAdClose rather than onAdSkip.
        AdRequestBean adRequestBean = new AdRequestBean(SplashAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), -1, "0", "noad", null, null, container, null, null, callback);
        adReporter.reportAdEvent(adRequestBean);

        final String eventId = "splash_error_gdt";
        final String label = AppInfo.channel;
        MobclickAgent.onEvent(MyApplication.appContext, eventId, label);

        callback.onAdClose();
    }
}
