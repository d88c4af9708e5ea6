/*
 * Reward-ad listener that sends a start-double request when the video finishes. Success goes to
 * StartDoubleSwitchConsumer and failures to SilentVideoErrorConsumer.
 */
package app.earn.gold;

import ad.sdk.adapter.RewardAds;
import app.ads.ToastHelper;
import app.api.DoublePointApi;

/**
 * Only video completion sends the double-points request, and errors from it are dropped. Close,
 * click and reward events do nothing.
 */
public final class StartDoubleVideoListener implements RewardAds.RewardListener {
    @Override
    public void onAdShow() {
        ToastHelper.INSTANCE.showToast("网络环境差，请稍后再试");
    }

    @Override
    public void onVideoComplete() {
        // Both consumers are shared instances, so this listener keeps no state of its own.
        DoublePointApi.INSTANCE.requestStartDouble()
                .subscribe(StartDoubleSwitchConsumer.instance, SilentVideoErrorConsumer.instance);
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onReward() {
    }
}
