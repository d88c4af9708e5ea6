/*
 * Interaction listener that ExpressLoadCallback sets on the first interstitial express ad. It
 * relays click, show, render-failure and dismiss events to the loader's InsertErrorListener. A
 * successful render is the step that actually displays the ad, as an interstitial over the
 * loader's activity.
 */
package app.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import ad.sdk.adapter.InsertAds;
import kotlin.jvm.internal.Intrinsics;

public final class ExpressInteractionCallback implements TTNativeExpressAd.AdInteractionListener {
    public ExpressInteractionCallback(ExpressLoadCallback loader, List ads) {
        this.loader = loader;
        this.ads = ads;
    }

    @Override
    public void onAdClicked(@Nullable View view, int type) {
        // Click, show and dismiss throw a NullPointerException when the loader's listener is null;
        // render failure calls the listener without that check.
        InsertAds.InsertErrorListener listener = this.loader.listener;
        if (listener == null) {
            Intrinsics.throwNpe();
        }

        listener.onAdClick();
    }

    @Override
    public void onAdShow(@Nullable View view, int type) {
        InsertAds.InsertErrorListener listener = this.loader.listener;
        if (listener == null) {
            Intrinsics.throwNpe();
        }

        listener.onAdShow();
    }

    @Override
    public void onRenderFail(@Nullable View view, @Nullable String msg, int code) {
        // A null message becomes empty text, so onError always receives a non-null string.
        if (msg == null) {
            msg = "";
        }

        loader.listener.onError(code, String.valueOf(msg));
    }

    /**
     * The reported view size is not used; only index 0 of the list is shown.
     */
    @Override
    public void onRenderSuccess(@Nullable View view, float width, float height) {
        ((TTNativeExpressAd) ads.get(0)).showInteractionExpressAd(loader.activity);
    }

    @Override
    public void onAdDismiss() {
        InsertAds.InsertErrorListener listener = this.loader.listener;
        if (listener == null) {
            Intrinsics.throwNpe();
        }

        listener.onInsertClose();
    }

    public final ExpressLoadCallback loader;
    public final List ads;
}
