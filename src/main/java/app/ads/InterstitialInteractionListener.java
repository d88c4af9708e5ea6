/*
 * Translates interstitial express ad events into InsertErrorListener calls: click, show and
 * dismiss map to onAdClick, onAdShow and onInsertClose, and a render failure becomes onError. A
 * render success shows the first ad over the activity saved by the load listener.
 */
package app.ads;

import org.jetbrains.annotations.Nullable;

public final class InterstitialInteractionListener implements com.bytedance.sdk.openadsdk.TTNativeExpressAd.AdInteractionListener {

    @Override public void onAdClicked(@Nullable android.view.View view, int type) {
        ad.sdk.adapter.InsertAds.InsertErrorListener insertListener = this.loader.listener;
        // Each forward first checks the held listener and throws NullPointerException if it is
        // missing.
        if (insertListener == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        insertListener.onAdClick();
    }

    @Override public void onAdDismiss() {
        ad.sdk.adapter.InsertAds.InsertErrorListener insertListener = this.loader.listener;
        if (insertListener == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        insertListener.onInsertClose();
    }

    @Override public void onAdShow(@Nullable android.view.View view, int type) {
        ad.sdk.adapter.InsertAds.InsertErrorListener insertListener = this.loader.listener;
        if (insertListener == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        insertListener.onAdShow();
    }

    @Override public void onRenderFail(@Nullable android.view.View view, @Nullable java.lang.String msg, int code) {
        // A null message is passed on as an empty string, so the listener always gets text.
        this.loader.listener.onError(code, ((msg == null) ? "" : msg));
    }

    /**
     * The ad is shown only from here, so a failed render never shows it. The shown ad is the first
     * of the same list the load listener rendered.
     */
    @Override public void onRenderSuccess(@Nullable android.view.View view, float width, float height) {
        ((com.bytedance.sdk.openadsdk.TTNativeExpressAd) this.ads.get(0)).showInteractionExpressAd(this.loader.activity);
    }

    public InterstitialInteractionListener(InterstitialLoadListener loader, java.util.List ads) {
        super();
        this.loader = loader;
        this.ads = ads;
    }

    public final InterstitialLoadListener loader;
    public final java.util.List ads;
}
