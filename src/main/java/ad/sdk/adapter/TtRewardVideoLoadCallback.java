/*
 * Load callback for a Tt reward video. It shows the video on the stored activity as soon as it
 * loads, and turns an error or a null ad into the listener's onAdShow.
 */
package ad.sdk.adapter;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.jetbrains.annotations.Nullable;

public final class TtRewardVideoLoadCallback implements TTAdNative.RewardVideoAdListener {
    public final RewardAds.RewardListener rewardListener;
    public final Activity activity;

    public TtRewardVideoLoadCallback(RewardAds.RewardListener rewardListener, Activity activity) {
        this.rewardListener = rewardListener;
        this.activity = activity;
    }

    @Override
    public void onError(int code, @Nullable String message) {
        rewardListener.onAdShow();
    }

    @Override
    public void onRewardVideoAdLoad(@Nullable TTRewardVideoAd ad) {
        if (ad == null) {
            if (rewardListener != null) {
                rewardListener.onAdShow();
            }
        } else {
            // Both listeners are set before showRewardVideoAd, so events from the shown video
            // reach them.
            ad.setRewardAdInteractionListener(new TtRewardInteractionCallback(this));
            ad.setDownloadListener(new TtDownloadCallback(this));
            ad.showRewardVideoAd(activity);
        }
    }

    /**
     * The video is shown on load, so caching adds nothing.
     */
    @Override
    public void onRewardVideoCached() {
    }
}
