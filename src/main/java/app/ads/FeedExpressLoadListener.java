/*
 * Adapts the SDK's load callback to FeedAds.FeedListener. The first loaded ad gets an
 * ExpressInteractionForwarder and is then rendered, so render results arrive through that
 * forwarder. Load errors clear the loader's cached ad and go straight to the listener.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ad.sdk.adapter.FeedAds;
import kotlin.jvm.internal.Intrinsics;

/**
 * Load callback for feed express ads. It reports to a FeedAds.FeedListener.
 */
public final class FeedExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    public FeedExpressLoadListener(FeedAds.FeedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNativeExpressAdLoad(@NotNull List ads) {
        Intrinsics.checkParameterIsNotNull(ads, "ads");


        // An empty result is reported as error code 0 with message "noad". Only the first ad is
        // wired and rendered, and a null entry is skipped.
        if (ads.isEmpty()) {
            this.listener.onError(0, "noad");
        } else {
            TTNativeExpressAd ad = (TTNativeExpressAd) ads.get(0);
            if (ad != null) {

                // The forwarder gets this listener and the whole list, so it can reach both the
                // caller and the loaded ads.
                ad.setExpressInteractionListener( new ExpressInteractionForwarder(this, ads));
            }

            ad = (TTNativeExpressAd) ads.get(0);
            if (ad != null) {
                ad.render();
            }
        }
    }

    @Override
    public void onError(int code, @Nullable String msg) {
        // Any load error clears FeedExpressAdLoader's cached ad before the listener hears of it.
        FeedExpressAdLoader.setCachedAd(FeedExpressAdLoader.instance, null);
        // A null message from the SDK becomes the empty string before it is passed on.
        this.listener.onError(code, msg == null ? "" : msg);
    }

    /**
     * Final and set once in the constructor; every result of this load goes to it.
     */
    public final FeedAds.FeedListener listener;
}
