/*
 * Uses the same pass-through pattern as TtRewardVideoListenerWrapper, for splash loads. Each SDK
 * callback calls the same method on the delegate right away, with no extra state.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each splash event unchanged to the wrapped listener.
 */
public final class TtSplashListenerWrapper implements TTAdNative.SplashAdListener {
    @Override
    public void onError(int code, @Nullable String msg) {
        // A null msg is forwarded unchanged.
        delegate.onError(code, msg);
    }

    @Override
    public void onTimeout() {
        // The timeout carries no data, so what happens next is up to the delegate.
        delegate.onTimeout();
    }

    @Override
    public void onSplashAdLoad(@NotNull TTSplashAd ad) {
        // A null ad throws here, so the delegate never receives null.
        Intrinsics.checkParameterIsNotNull(ad, "ad");
        delegate.onSplashAdLoad(ad);
    }

    public TtSplashListenerWrapper(TTAdNative.SplashAdListener listener) {
        this.delegate = listener;
    }

    public final TTAdNative.SplashAdListener delegate;
}
