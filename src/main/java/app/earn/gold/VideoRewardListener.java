/*
 * Reward-ad callback for a TaskClickListener: only video completion acts, asking EarnGoldFragment
 * to post to the video-point path through the owner's host with an empty map, and
 * VideoTaskRewardCallback handles the reply.
 */
package app.earn.gold;

import ad.sdk.adapter.RewardAds;
import app.ads.ToastHelper;

import java.util.HashMap;

public final class VideoRewardListener implements RewardAds.RewardListener {
    public final TaskClickListener owner;

    public VideoRewardListener(TaskClickListener owner) {
        this.owner = owner;
    }

    /**
     * Close, click and reward callbacks do nothing.
     */
    @Override public void onAdClose() {}
    @Override public void onAdClick() {}
    @Override public void onReward() {}

    @Override
    public void onVideoComplete() {
        EarnGoldFragment.requestEarnData(owner.host, "/point/receiveVideoPoint", new HashMap(), new VideoTaskRewardCallback(this));
    }

    @Override
    public void onAdShow() {
        ToastHelper.INSTANCE.showToast("网络环境差，请稍后再试");
    }
}
