/*
 * Receives the result of a native express ad request made by NativeAdLoader and forwards the
 * outcome to the feed listener. On error it clears NativeAdLoader's cached ad and reports the
 * code, with an empty string in place of a null message. On load it attaches a
 * FeedInteractionForwarder to the first ad and then starts that ad's render.
 */
package app.ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.sdk.adapter.FeedAds;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NativeExpressAdHandler implements TTAdNative.NativeExpressAdListener {
    public final FeedAds.FeedListener listener;
    public final Activity activity;

    public NativeExpressAdHandler(FeedAds.FeedListener feedListener, Activity activityRef) {
        this.listener = feedListener;
        this.activity = activityRef;
    }

    @Override
    public void onError(int errorCode, @Nullable String message) {
        NativeAdLoader.setCachedAd(NativeAdLoader.instance, null);
        listener.onError(errorCode, message != null ? message : "");
    }

    @Override
    public void onNativeExpressAdLoad(@NotNull List<? extends TTNativeExpressAd> adList) {
        Intrinsics.checkParameterIsNotNull(adList, "ads");
        if (adList.isEmpty()) {
            // An empty list is reported as code 0 with "noad", and the cached ad is left as it
            // was.
            listener.onError(0, "noad");
        } else {
            TTNativeExpressAd firstAd = adList.get(0);
            if (firstAd != null) {
                firstAd.setExpressInteractionListener(new FeedInteractionForwarder(this, adList));
            }
            // Render runs after the interaction listener is attached, so events raised by
            // rendering reach the forwarder.
            TTNativeExpressAd renderAd = adList.get(0);
            if (renderAd != null) {
                renderAd.render();
            }
        }
    }
}
