/*
 * Turns RewardVideoAdManager events into RewardAds.RewardListener calls. Once a video loads it is
 * shown on the stored activity, and closing and completion are passed on. The load, show, expose,
 * click and reward events are ignored.
 */
package ad.sdk.adapter;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.util.AdError;

import org.jetbrains.annotations.Nullable;

import app.ads.RewardVideoAdManager;

public final class GdtRewardAdCallback implements RewardVideoAdManager.RewardVideoListener {
    public final RewardAds.RewardListener rewardListener;
    public final Activity activity;

    public GdtRewardAdCallback(RewardAds.RewardListener rewardListener, Activity activity) {
        this.rewardListener = rewardListener;
        this.activity = activity;
    }

    @Override
    public void onADClose() {
        rewardListener.onAdClose();
    }

    @Override
    public void onReward() {
    }

    @Override
    public void onError(@Nullable AdError error) {
        if (rewardListener != null) {
            this.rewardListener.onAdShow();
        }
    }

    @Override
    public void onRewardVideoLoaded(@Nullable RewardVideoAD ad) {
        // A load that yields no ad is reported to the listener as onError is, through onAdShow,
        // and nothing is shown.
        if (ad == null) {
            rewardListener.onAdShow();
        } else {
            ad.showAD(activity);
        }
    }

    @Override
    public void onVideoCached() {
        rewardListener.onReward();
    }

    @Override
    public void onVideoComplete() {
        rewardListener.onVideoComplete();
    }

    @Override
    public void onADLoad() {
    }

    @Override
    public void onADShow() {
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onADClick() {
    }
}
