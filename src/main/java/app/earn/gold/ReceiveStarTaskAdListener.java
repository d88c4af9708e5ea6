/*
 * Listener for the routed point-task ad. A show event displays the loading-error toast. A click
 * asks the fragment to post to /point/receiveStarTaskPoint with empty parameters and hands the
 * result to DailyTaskProgressCallback. Close, reward and video-complete do nothing.
 */
package app.earn.gold;

import java.util.HashMap;

import app.ads.ToastHelper;
import ad.sdk.adapter.RewardAds;

public final class ReceiveStarTaskAdListener implements RewardAds.RewardListener {
    /**
     * Path back to the task row is holder.viewHolder.
     */
    public final PointTaskDataCallback holder;

    @Override
    public void onAdClose() {
    }

    @Override
    public void onReward() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    // ad.sdk.adapter.RewardAds.RewardListener
    public void onAdShow() {
        ToastHelper.INSTANCE.showToast("加载异常，请稍后再试");
    }

    @Override
    // ad.sdk.adapter.RewardAds.RewardListener
    public void onAdClick() {
        EarnGoldFragment earnGoldFragment = this.holder.viewHolder.host;
        EarnGoldFragment.requestEarnData(earnGoldFragment, "/point/receiveStarTaskPoint", new HashMap(), new DailyTaskProgressCallback(this));
    }

    public ReceiveStarTaskAdListener(PointTaskDataCallback pointTaskDataCallback) {
        this.holder = pointTaskDataCallback;
    }
}
