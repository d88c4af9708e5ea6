/*
 * Handles the result of an interstitial ad request. Errors and empty results go to the
 * InsertErrorListener, and a loaded list gets its first ad bound to an
 * InterstitialInteractionListener and rendered. It also carries the activity that the interaction
 * listener shows the ad on after rendering.
 */
package app.ads;

import org.jetbrains.annotations.Nullable;

public final class InterstitialLoadListener implements com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener {

    @Override public void onError(int type, @Nullable String msg) {
        this.listener.onError(type, ((msg == null) ? "" : msg));
    }

    @Override public void onNativeExpressAdLoad(@org.jetbrains.annotations.NotNull java.util.List ads) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(ads, "ads");
        // An empty list is reported as code 0 with the message "noad", the same as the feed
        // listener.
        if (ads.isEmpty()) {
            ad.sdk.adapter.InsertAds.InsertErrorListener insertListener = this.listener;
            if (insertListener == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            insertListener.onError(0, "noad");
            return;
        }
        com.bytedance.sdk.openadsdk.TTNativeExpressAd ad = (com.bytedance.sdk.openadsdk.TTNativeExpressAd) ads.get(0);
        // Binding comes before render, so the render callbacks reach the interaction listener that
        // shows the ad.
        if (ad != null) {
            ad.setExpressInteractionListener(new InterstitialInteractionListener(this, ads));
        }
        ((com.bytedance.sdk.openadsdk.TTNativeExpressAd) ads.get(0)).render();
    }

    public InterstitialLoadListener(ad.sdk.adapter.InsertAds.InsertErrorListener listener, android.app.Activity activity) {
        super();
        this.listener = listener;
        this.activity = activity;
    }

    public final ad.sdk.adapter.InsertAds.InsertErrorListener listener;
    public final android.app.Activity activity;
}
