/*
 * Listens to a reward ad started from MineFragment. When the video finishes, it asks
 * DoublePointApi to start double mode. The result goes to a DoublePointCallback built around this
 * listener, and that callback reaches the fragment through holder.
 */
package app.earn.gold;

import ad.sdk.adapter.RewardAds;
import app.api.DoublePointApi;
import app.ads.ToastHelper;

/**
 * Of all the ad events, only a completed video changes state. Clicks, closes and onReward do
 * nothing.
 */
public final class MineDoubleVideoListener implements RewardAds.RewardListener {
    /**
     * The fragment that DoublePointCallback reaches through this listener once the double request
     * returns.
     */
    public final MineFragment holder;

    public MineDoubleVideoListener(MineFragment mineFragment) {
        this.holder = mineFragment;
    }

    @Override // ad.sdk.adapter.RewardAds.RewardListener
    public void onAdClick() {
    }

    @Override // ad.sdk.adapter.RewardAds.RewardListener
    public void onAdClose() {
    }

    @Override // ad.sdk.adapter.RewardAds.RewardListener
    public void onAdShow() {
        ToastHelper.INSTANCE.showToast("网络环境差，请稍后再试");
    }

    @Override // ad.sdk.adapter.RewardAds.RewardListener
    public void onReward() {
    }

    @Override // ad.sdk.adapter.RewardAds.RewardListener
    public void onVideoComplete() {
        // Asks the server to start double mode. Failures go to NoopErrorConsumer and are dropped.
        DoublePointApi.INSTANCE.requestStartDouble().subscribe(new DoublePointCallback(this), NoopErrorConsumer.INSTANCE);
    }
}
