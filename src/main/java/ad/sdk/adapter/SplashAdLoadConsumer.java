/*
 * Handles the ad-server reply for a splash request. Code "200" makes SplashAds load a splash into
 * the container, using the reply data and the slot and request ids given at construction.
 */
package ad.sdk.adapter;

import android.widget.FrameLayout;

import com.jalrarix.walke.base.BaseDataBean;

import rx.functions.Action1;

import kotlin.jvm.internal.Intrinsics;

public final class SplashAdLoadConsumer implements Action1<BaseDataBean<String>> {
    public final FrameLayout container;
    public final SplashAds.SplashListener listener;
    public final String requestId;
    public final String slotId;

    public SplashAdLoadConsumer(FrameLayout container, String slotId, String requestId, SplashAds.SplashListener listener) {
        this.container = container;
        this.slotId = slotId;
        this.requestId = requestId;
        this.listener = listener;
    }

    @Override
    public final void call(BaseDataBean<String> it) {
        // Other codes skip the splash, as a failed request does.
        if (Intrinsics.areEqual(it.code, "200")) {
            // slotId must be decimal: "887" gives 887, and any other text makes parseInt throw.
            int slot = Integer.parseInt(this.slotId);
            String data = it.data;
            // A null data field throws here, before loadSplash is called.
            Intrinsics.checkExpressionValueIsNotNull(data, "it.data");
            SplashAds.instance.loadSplash(this.container, slot, this.requestId, data, this.listener);
        } else {
            this.listener.onAdSkip();
        }
    }
}
