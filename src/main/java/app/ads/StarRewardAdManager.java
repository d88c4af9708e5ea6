/*
 * Starts a reward video load through WNAdHelper's ad manager with the static codeId. Each call
 * gets a new RewardVideoAdHandler, which holds the caller's callback and activity.
 */
package app.ads;

import android.app.Activity;

import com.wannuosili.sdk.WNRewardVideoAd;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ad.sdk.adapter.WNAdHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the Star reward video (the Wannuosili SDK that WNAdHelper starts). RewardVideoAdHandler
 * shows it as soon as it loads and hands its events to the callback.
 */
public final class StarRewardAdManager {
    public static final StarRewardAdManager instance = new StarRewardAdManager();

    /**
     * Placeholder for the code id the Wannuosili console gives.
     */
    public static String codeId = "YOUR_WN_REWARD_CODE_ID";

    /**
     * Both arguments are checked first, so a null throws before any request is made.
     */
    public final void loadStarReward(@NotNull Activity activity, @NotNull RewardCallback listener) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // codeId is read when the call is made, so assigning the public static field before
        // loading changes which code id is requested.
        WNAdHelper.getAdManager().loadRewardVideoAd(codeId, new RewardVideoAdHandler(listener, activity));
    }

    /**
     * The SDK's interaction events plus the load error (from RewardVideoAdHandler) and the finished
     * download (from DownloadFinishListener).
     */
    public interface RewardCallback extends WNRewardVideoAd.InteractionListener {
        void onAdShow();

        void onAdClose();

        /**
         * The reward result arrives in one call. name may be null, while errMsg in onError is
         * declared non-null.
         */
        void onRewardVerify(boolean rewarded, int count, @Nullable String name);

        void onAdClick();

        void onError(int errCode, @NotNull String errMsg);

        void onVideoComplete();

        void onDownloadFinished();
    }
}
