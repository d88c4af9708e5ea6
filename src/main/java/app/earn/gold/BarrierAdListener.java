/*
 * Reward-video listener for the barrier reward, where only completion, close and show do work. On
 * completion it hides the owner's view, replays the click sound from its start, and asks the
 * server for the random point tied to the owner's reward id. Closing the ad dismisses the owner's
 * dialog if there is one.
 */
package app.earn.gold;

import android.app.Dialog;
import android.view.View;

import ad.sdk.adapter.RewardAds;
import app.api.RandomPointRequest;
import app.ads.ClickSoundPlayer;
import app.ads.ToastHelper;

public final class BarrierAdListener implements RewardAds.RewardListener {
    public final BarrierRewardClickListener owner;

    @Override
    public void onAdClick() {
    }

    @Override
    public void onReward() {
    }

    @Override
    public void onAdShow() {
        // A fixed toast appears each time the ad is shown.
        ToastHelper.instance.showToast("网络环境差，请稍后再试");
    }

    @Override
    public void onVideoComplete() {
        owner.view.setVisibility(View.GONE);
        ClickSoundPlayer.instance.playFromStart();
        // Errors are dropped silently; only a response reaches BarrierVideoResultConsumer.
        RandomPointRequest.INSTANCE.receiveRandomPoint(owner.rewardId).subscribe(new BarrierVideoResultConsumer(this), BarrierVideoErrorConsumer.INSTANCE);
    }

    @Override
    public void onAdClose() {
        Dialog dialog = owner.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public BarrierAdListener(BarrierRewardClickListener barrierRewardClickListener) {
        owner = barrierRewardClickListener;
    }
}
