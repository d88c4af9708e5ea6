/*
 * Reacts to the reward ad that BarrierRewardClick starts. A completed video submits the step
 * through MainFragment. Closing the ad dismisses the step's dialog if there is one, then reports
 * the step number with status "1" through PlaceholderApi. Click and reward events are ignored.
 */
package app.earn.gold;

import android.app.Dialog;

import java.util.HashMap;

import app.ads.ToastHelper;
import app.api.PlaceholderApi;
import ad.sdk.adapter.RewardAds;

public final class BarrierRewardAdListener implements RewardAds.RewardListener {
    /**
     * The click that launched the ad; it supplies the fragment, the optional dialog and the step
     * number.
     */
    public final BarrierRewardClick clickHolder;

    @Override
    public void onAdClick() {
    }

    @Override
    public void onReward() {
    }

    @Override
    // ad.sdk.adapter.RewardAds.RewardListener
    public void onAdShow() {
        ToastHelper.INSTANCE.showToast("网络环境差，请稍后再试");
    }

    @Override
    // ad.sdk.adapter.RewardAds.RewardListener
    public void onVideoComplete() {
        // stepNumber is unboxed here, so a null step throws a NullPointerException.
        MainFragment.invokeSubmitSteps(this.clickHolder.fragment, this.clickHolder.stepNumber.intValue());
    }

    @Override
    // ad.sdk.adapter.RewardAds.RewardListener
    public void onAdClose() {
        Dialog dialog = this.clickHolder.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("stepNumber", String.valueOf(this.clickHolder.stepNumber.intValue()));
        map.put("status", "1");
        PlaceholderApi.INSTANCE.doNothing(map);
    }

    public BarrierRewardAdListener(BarrierRewardClick barrierRewardClick) {
        this.clickHolder = barrierRewardClick;
    }
}
