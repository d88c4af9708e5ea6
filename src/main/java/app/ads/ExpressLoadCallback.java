/*
 * Load listener for interstitial express ads. An empty result or a load error is reported through
 * the stored InsertErrorListener. Otherwise the first ad gets an ExpressInteractionCallback and is
 * rendered. That callback later reads the listener and activity fields here, to report events and
 * to show the ad.
 */
package app.ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ad.sdk.adapter.InsertAds;
import kotlin.jvm.internal.Intrinsics;

public final class ExpressLoadCallback implements TTAdNative.NativeExpressAdListener {
    public ExpressLoadCallback(InsertAds.InsertErrorListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onNativeExpressAdLoad(@NotNull List ads) {

        // An empty result is reported as error code 0, so callers handle it on the same onError
        // path as a failed load.
        if (ads.isEmpty()) {

            InsertAds.InsertErrorListener errorListener = this.listener;
            if (errorListener == null) {
                Intrinsics.throwNpe();
            }

            errorListener.onError(0, "noad");
        } else {
            // Only the first ad is wired up and rendered; any further ads in the list are left
            // untouched.
            if (ads.get(0) != null) {
                ((TTNativeExpressAd) ads.get(0)).setExpressInteractionListener(new ExpressInteractionCallback(this, ads));
            }
            ((TTNativeExpressAd) ads.get(0)).render();
        }
    }

    @Override
    public void onError(int code, @Nullable String msg) {
        // A null message is passed on as empty text.
        this.listener.onError(code, String.valueOf(msg == null ? "" : msg));
    }

    public final InsertAds.InsertErrorListener listener;
    public final Activity activity;
}
