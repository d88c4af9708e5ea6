/*
 * Forwards every reward video load callback unchanged to the delegate given at construction.
 */
package app.ads;

import org.jetbrains.annotations.Nullable;

public final class RewardVideoAdListenerWrapper implements com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener {

    @Override public void onError(int type, @Nullable String msg) {
        // Unlike the other listeners, this passes a null message to the delegate as null rather
        // than as an empty string.
        this.delegate.onError(type, msg);
    }

    @Override public void onRewardVideoAdLoad(@org.jetbrains.annotations.NotNull com.bytedance.sdk.openadsdk.TTRewardVideoAd ad) {
        // A null ad throws here before it reaches the delegate.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(ad, "ad");
        this.delegate.onRewardVideoAdLoad(ad);
    }

    @Override public void onRewardVideoCached() {
        this.delegate.onRewardVideoCached();
    }

    public RewardVideoAdListenerWrapper(com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener delegate) {
        super();
        this.delegate = delegate;
    }

    public final com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener delegate;
}
