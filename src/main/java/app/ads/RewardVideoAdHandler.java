/*
 * Handles the load result of a WNRewardVideoAd request. A failure goes to the reward callback,
 * with "noad" in place of a null message. A loaded ad gets the callback as its interaction
 * listener and a DownloadFinishListener, and is then shown at once on the stored activity.
 */
package app.ads;

import android.app.Activity;

import com.wannuosili.sdk.WNRewardVideoAd;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RewardVideoAdHandler implements WNRewardVideoAd.RewardVideoAdListener {
    public final StarRewardAdManager.RewardCallback listener;
    public final Activity activity;

    public RewardVideoAdHandler(StarRewardAdManager.RewardCallback rewardListener, Activity activityRef) {
        this.listener = rewardListener;
        this.activity = activityRef;
    }

    @Override
    public void onError(int errorCode, @Nullable String message) {
        listener.onError(errorCode, message != null ? message : "noad");
    }

    @Override
    public void onLoad(@NotNull WNRewardVideoAd rewardVideoAd) {
        Intrinsics.checkParameterIsNotNull(rewardVideoAd, "ad");
        rewardVideoAd.setInteractionListener(listener);
        rewardVideoAd.setDownloadListener(new DownloadFinishListener(this));

        // Shown last so both listeners are in place before playback starts.
        rewardVideoAd.showRewardVideoAd(activity);
    }
}
