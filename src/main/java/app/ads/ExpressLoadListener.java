/*
 * Receives the result of an express feed ad request. Errors clear the shared
 * ExpressAdLoader.expressAd and go to the FeedListener, while a loaded list gets its first ad
 * wired to an ExpressInteractionListener and rendered.
 */
package app.ads;

import org.jetbrains.annotations.Nullable;

import ad.sdk.adapter.FeedAds;

public final class ExpressLoadListener implements com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener {

    @Override public void onError(int type, @Nullable String msg) {
        ExpressAdLoader.setExpressAd(ExpressAdLoader.instance, null);
        this.listener.onError(type, (msg == null) ? "" : msg);
    }

    @Override public void onNativeExpressAdLoad(@org.jetbrains.annotations.NotNull java.util.List ads) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(ads, "ads");
        // An empty list is reported as error code 0 with the message "noad".
        if (ads.isEmpty()) {
            this.listener.onError(0, "noad");
            return;
        }
        com.bytedance.sdk.openadsdk.TTNativeExpressAd ad = (com.bytedance.sdk.openadsdk.TTNativeExpressAd) ads.get(0);
        if (ad != null) {
            // The listener is attached before render, so a render success or failure already
            // reaches the FeedListener.
            ad.setExpressInteractionListener(new ExpressInteractionListener(this, ads));
        }
        com.bytedance.sdk.openadsdk.TTNativeExpressAd ad2 = (com.bytedance.sdk.openadsdk.TTNativeExpressAd) ads.get(0);
        if (ad2 != null) {
            ad2.render();
        }
    }

    public ExpressLoadListener(FeedAds.FeedListener listener) {
        super();
        this.listener = listener;
    }

    public final FeedAds.FeedListener listener;
}
