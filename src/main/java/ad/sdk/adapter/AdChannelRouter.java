/*
 * Routes a reward-video request to one of three ad back ends by channel code. Each back end gets
 * the caller's RewardAds.RewardListener, wrapped in an adapter that turns its events into listener
 * calls. routeAd is the entry point, and the three load methods can also be called directly. The
 * star path asks ExpressRewardManager to show at once, while the Tt and Gdt paths first load a
 * video and show it on the given activity when their load callback fires.
 */
package ad.sdk.adapter;

import android.app.Activity;

import app.step.core.util.ExpressRewardManager;
import app.ads.RewardVideoAdManager;
import app.ads.RewardVideoLoader;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Picks a reward-video loader from a channel string: "1" Pangle (TT), "2" Star, "3" GDT.
 */
public final class AdChannelRouter {
    public static final AdChannelRouter INSTANCE = new AdChannelRouter();

    public final void loadStarAd(Activity activity, RewardAds.RewardListener listener) {
        ExpressRewardManager.instance.showExpressReward(activity, new RewardVideoAdCallback(listener));
    }

    public final void loadTtAd(Activity activity, RewardAds.RewardListener listener) {
        TtRewardVideoLoadCallback callback = new TtRewardVideoLoadCallback(listener, activity);
        RewardVideoLoader.instance.loadRewardVideo(callback);
    }

    public final void loadGdtAd(Activity activity, RewardAds.RewardListener listener) {
        GdtRewardAdCallback adCallback = new GdtRewardAdCallback(listener, activity);
        RewardVideoAdManager.instance.loadRewardVideo(adCallback);
    }

    public final void routeAd(@NotNull Activity activity, @NotNull String adChannel, @NotNull RewardAds.RewardListener listener) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(adChannel, "adChannel");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // The String switch compares with equals, so only exactly "1", "2" or "3" route. Any other
        // value, such as "4" or " 1", does nothing and the listener is never called.
        switch (adChannel) {
            case "1":
                this.loadTtAd(activity, listener);
                break;
            case "2":
                this.loadStarAd(activity, listener);
                break;
            case "3":
                this.loadGdtAd(activity, listener);
                break;
            default:
                break;
        }
    }

    public AdChannelRouter() {
    }
}
