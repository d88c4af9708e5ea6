/*
 * Each call creates a new SplashAD from the container's context, posId and fetchDelay.
 * fetchAndShowIn then fetches the ad and draws it straight into the container. No ad object is
 * kept, so events reach only the listener.
 */
package app.ads;

import android.widget.FrameLayout;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the GDT splash ad and shows it in the given container; the listener gets the SDK's events.
 */
public final class GdtSplashAdManager {
    public static final GdtSplashAdManager instance = new GdtSplashAdManager();

    /**
     * Placeholder for the position id the GDT console gives.
     */
    public static String posId = "YOUR_GDT_SPLASH_POS_ID";

    /**
     * Wait limit in milliseconds, the same as the Pangle splash (SplashAdLoader.timeoutMs).
     */
    public static int fetchDelay = 4000;

    public final void loadSplashAd(@NotNull FrameLayout container, @NotNull SplashADListener listener) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // posId and fetchDelay are mutable statics read at call time, so a change applies from the
        // next load.
        SplashAD splashAD = new SplashAD(container.getContext(), posId, listener, fetchDelay);
        splashAD.fetchAndShowIn(container);
    }
}
