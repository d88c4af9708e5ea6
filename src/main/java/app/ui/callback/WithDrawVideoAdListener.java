/*
 * Of the reward-video callbacks, only onVideoComplete acts: it calls withdraw on the activity of
 * the WithDrawVideoClickListener that created this listener. Showing, closing, rewarding or
 * clicking the ad sends nothing.
 */
package app.ui.callback;

import ad.sdk.adapter.RewardAds;

/**
 * Reward video before a withdrawal: the withdrawal is sent once the video has been watched.
 */
public final class WithDrawVideoAdListener implements RewardAds.RewardListener {
    public final WithDrawVideoClickListener owner;

    public WithDrawVideoAdListener(WithDrawVideoClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoComplete() {
        owner.activity.withdraw();
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onReward() {
    }

    @Override
    public void onAdClick() {
    }
}
