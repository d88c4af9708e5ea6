/*
 * Handles a reward video ad for a RaceRewardButtonClickListener. Only video completion does
 * anything: it asks DoublePointApi to double points using the parent's bean secret and hands the
 * result to RaceGoldReceiveCallback.
 */
package app.ui.callback;

import ad.sdk.adapter.RewardAds;
import app.api.DoublePointApi;

/**
 * 双倍积分广告回调
 * Callback for reward ads to handle double points logic
 */
public final class DoublePointAdListener implements RewardAds.RewardListener{
    public final RaceRewardButtonClickListener parent;

    public DoublePointAdListener(RaceRewardButtonClickListener parent){
        this.parent = parent;
    }

    @Override
    public void onVideoComplete () {
        // The secret is read from parent.bean when the video completes, not when this listener is
        // built; errors go to EmptyThrowableConsumer.instance.
        DoublePointApi.INSTANCE.requestDoublePoint(parent.bean.doublePointSecret).subscribe(new RaceGoldReceiveCallback(this),EmptyThrowableConsumer.instance);
    }

    @Override
    public void onAdClose () {

    }

    @Override
    public void onAdClick () {

    }

    @Override
    public void onAdShow () {

    }

    @Override
    public void onReward () {

    }
}
