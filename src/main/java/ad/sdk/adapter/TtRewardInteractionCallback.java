/*
 * Forwards a Tt reward video's playback events to the RewardAds.RewardListener held by the load
 * callback that created it, and logs shows and bar clicks as analytics events tagged with
 * AppInfo.channel. Close and completion pass straight through, a video error is reported as
 * onAdShow, and skipping does nothing.
 */
package ad.sdk.adapter;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.model.bean.AppInfo;
import com.umeng.analytics.MobclickAgent;

import org.jetbrains.annotations.Nullable;

public final class TtRewardInteractionCallback implements TTRewardVideoAd.RewardAdInteractionListener {
    public final TtRewardVideoLoadCallback rewardCallback;

    public TtRewardInteractionCallback(TtRewardVideoLoadCallback rewardCallback) {
        this.rewardCallback = rewardCallback;
    }

    @Override
    public void onAdClose() {
        rewardCallback.rewardListener.onAdClose();
    }

    @Override
    public void onVideoComplete() {
        rewardCallback.rewardListener.onVideoComplete();
    }

    @Override
    public void onVideoError() {
        if (rewardCallback.rewardListener != null) {
            rewardCallback.rewardListener.onAdShow();
        }
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, @Nullable String rewardName, int errorCode, @Nullable String errorMsg) {
        // onReward is called only for a verified reward; a failed verification grants nothing.
        if (rewardVerify) {
            rewardCallback.rewardListener.onReward();
        }
    }

    @Override
    public void onAdShow() {
        // Only logs; the listener hears nothing when the video appears.
        MobclickAgent.onEvent(MyApplication.appContext, "reward_show_tt", AppInfo.channel);
    }

    @Override
    public void onAdVideoBarClick() {
        // A bar click is logged but not forwarded to the listener.
        MobclickAgent.onEvent(MyApplication.appContext, "reward_click_tt", AppInfo.channel);
    }

    @Override
    public void onSkippedVideo() {
    }
}
