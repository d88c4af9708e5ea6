/*
 * Adapts GDT splash ad callbacks to the app's SplashListener. Click, exposure and no-ad events are
 * reported to AdReporter and Umeng with event codes 2, 1 and -1. The skipped flag is shared by
 * onADTick and onADDismissed. A missing ad reaches the app as onAdClose rather than as a skip.
 */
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
    /**
     * Set by whichever of onADTick or onADDismissed reaches the app first. It is never cleared, so
     * one instance delivers at most one skip.
     */
    private boolean skipped;

    public GdtSplashListener(String slotId, int adPosition, FrameLayout container, SplashAds.SplashListener callback){
        this.slotId = slotId;
        this.adPosition = adPosition;
        this.container = container;
        this.callback = callback;
    }


    @Override
    public void onADClicked() {
        // The click is reported and logged before the app callback runs, so it is recorded even if
        // onAdClick throws.
        AdRequestBean adRequestBean = new AdRequestBean(SplashAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), 2, "0", "", null, null, container, null, null, callback);
        AdReporter.instance.reportAdEvent(adRequestBean);


        MobclickAgent.onEvent(MyApplication.appContext, "splash_click_gdt", AppInfo.channel);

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
        AdRequestBean adRequestBean = new AdRequestBean(SplashAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), 1, "0", "", null, null, container, null, null, callback);
        AdReporter.instance.reportAdEvent(adRequestBean);

        MobclickAgent.onEvent(MyApplication.appContext, "splash_show_gdt", AppInfo.channel);

        callback.onAdShow();
    }


    @Override
    public void onADPresent() {
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        // Loading is not reported to AdReporter or Umeng; only onADExposure records a show.
        callback.onAdShow();
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        // Less than a second left: treat as skipped
        if(millisUntilFinished < 1000 && !skipped){
            // Ticks at 2400, 1400 and 400 ms fire the skip on the 400 ms tick only, and a later
            // onADDismissed then does nothing.
            skipped = true;
            callback.onAdSkip();
        }
    }

    @Override
    public void onNoAD(@Nullable AdError adError) {
        // The AdError is not read. Every no-ad case reports code "0" with message "noad", even
        // when adError is null.
        AdRequestBean adRequestBean = new AdRequestBean(SplashAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), -1, "0", "noad", null, null, container, null, null, callback);
        AdReporter.instance.reportAdEvent(adRequestBean);

        MobclickAgent.onEvent(MyApplication.appContext, "splash_error_gdt", AppInfo.channel);

        // onAdClose, not onAdSkip, ends the splash here, and skipped stays false.
        callback.onAdClose();
    }
}
