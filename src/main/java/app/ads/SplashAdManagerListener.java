/*
 * Listener passed to the ad SDK for a splash load. Only the success callback has a body; it writes
 * the ad into the shared SplashAdManager instance, where a screen reads it later.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps a loaded splash ad in SplashAdManager for FrondActivity. An error or a timeout leaves no
 * ad there.
 */
public final class SplashAdManagerListener implements TTAdNative.SplashAdListener {

    @Override
    public void onError(int code, @Nullable String msg) {
    }

    @Override
    public void onTimeout() {
    }

    @Override
    public void onSplashAdLoad(@NotNull TTSplashAd ad) {
        // A null ad throws here, so nothing is stored.
        Intrinsics.checkParameterIsNotNull(ad, "ad");
        SplashAdManager.instance.setSplashAd(ad);
    }
}
