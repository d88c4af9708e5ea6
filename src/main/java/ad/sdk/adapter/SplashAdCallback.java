/*
 * Handles a Tt splash load. A loaded splash view replaces whatever the container holds and gets a
 * TtSplashInteractionListener bound to this callback. An error or timeout is reported through
 * AdReporter, logged as the splash_error_tt analytics event and closed through the listener's
 * onAdClose. The request id, ad id, container and listener given at construction are carried into
 * every report.
 */
package ad.sdk.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.model.bean.AdRequestBean;
import com.jalrarix.walke.model.bean.AppInfo;
import com.umeng.analytics.MobclickAgent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class SplashAdCallback implements TTAdNative.SplashAdListener {
    public final String requestId;
    public final int adId;
    public final FrameLayout container;
    public final SplashAds.SplashListener splashListener;

    public SplashAdCallback(String requestId, int adId, FrameLayout container, SplashAds.SplashListener splashListener) {
        this.requestId = requestId;
        this.adId = adId;
        this.container = container;
        this.splashListener = splashListener;
    }

    @Override
    @MainThread
    public void onError(int code, @Nullable String message) {
        // The report reuses the request's ids and container. The int ad id is sent as a string
        // (887 becomes "887"), and the SDK's error code, also turned into a string, is passed
        // along with its message.
        AdReporter.instance.reportAdEvent(
                new AdRequestBean(
                        SplashAds.instance.getDefaultChannel(),
                        requestId,
                        String.valueOf(adId),
                        -1,
                        String.valueOf(code),
                        message,
                        null,
                        null,
                        container,
                        null,
                        null,
                        splashListener
                )
        );
        MobclickAgent.onEvent(MyApplication.appContext, "splash_error_tt", AppInfo.channel);
        splashListener.onAdClose();
    }

    @Override
    @MainThread
    public void onSplashAdLoad(@NotNull TTSplashAd ad) {
        Intrinsics.checkParameterIsNotNull(ad, "ad");
        View view = ad.getSplashView();
        Intrinsics.checkExpressionValueIsNotNull(view, "ad.splashView");
        FrameLayout frameLayout = container;
        // A null container ends here with a NullPointerException, before the view is attached or
        // the interaction listener is set.
        if (frameLayout == null) {
            Intrinsics.throwNpe();
        }
        // Clearing first leaves the splash view as the container's only child.
        frameLayout.removeAllViews();
        container.addView(view);
        ad.setSplashInteractionListener(new TtSplashInteractionListener(this));
    }

    @Override
    @MainThread
    public void onTimeout() {
        // Same report as onError, with "0" and "noad" in place of an SDK code and message.
        AdReporter.instance.reportAdEvent(
                new AdRequestBean(
                        SplashAds.instance.getDefaultChannel(),
                        requestId,
                        String.valueOf(adId),
                        -1,
                        "0",
                        "noad",
                        null,
                        null,
                        container,
                        null,
                        null,
                        splashListener
                )
        );
        MobclickAgent.onEvent(MyApplication.appContext, "splash_error_tt", AppInfo.channel);
        splashListener.onAdClose();
    }
}
