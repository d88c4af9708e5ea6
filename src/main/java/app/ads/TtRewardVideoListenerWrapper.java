/*
 * Stands between the ad SDK's reward video load and the listener given to
 * RewardVideoLoader.loadRewardVideo. It keeps no state beyond the delegate and calls it at once,
 * on whatever thread the SDK uses.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes every reward video load event straight to the wrapped listener.
 */
public final class TtRewardVideoListenerWrapper implements TTAdNative.RewardVideoAdListener {
    @Override
    public void onRewardVideoCached() {
        delegate.onRewardVideoCached();
    }

    @Override
    public void onRewardVideoAdLoad(@NotNull TTRewardVideoAd ad) {
        // A null ad throws here, before the delegate is called.
        Intrinsics.checkParameterIsNotNull(ad, "ad");
        delegate.onRewardVideoAdLoad(ad);
    }

    @Override
    public void onError(int code, @Nullable String msg) {
        // msg may be null and is forwarded as it is.
        delegate.onError(code, msg);
    }

    public TtRewardVideoListenerWrapper(TTAdNative.RewardVideoAdListener listener) {
        this.delegate = listener;
    }

    /**
     * Assigned only by the constructor.
     */
    public final TTAdNative.RewardVideoAdListener delegate;
}
