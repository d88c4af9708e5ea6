/*
 * Receives events from the rewarded video shown for a clock-in claim. Only two events have an
 * effect: showing the ad puts up a toast, and finishing the video sends the claim for the clock-in
 * item's type. The claim result goes to SportsCompleteCallback. Click, close and reward events are
 * ignored.
 */
package app.earn.gold;

import ad.sdk.adapter.RewardAds;
import app.ads.ToastHelper;

import java.util.HashMap;

public final class VideoAdCallback implements RewardAds.RewardListener {
    public final ClockInClickListener owner;

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onReward() {
    }

    public VideoAdCallback(ClockInClickListener clockInClickListener) {
        this.owner = clockInClickListener;
    }

    @Override
    public void onAdShow() {
        ToastHelper.instance.showToast("网络环境差，请稍后再试");
    }

    @Override
    public void onVideoComplete() {
        String requestUrl;
        // Types 1 to 5 pick the same receive endpoints as the no-ad branch in
        // ClockInClickListener. Any other type sends the request with an empty URL.
        switch (this.owner.clockIn.type) {
            case 1:
                requestUrl = "/point/receiveTableTennisPoint";
                break;
            case 2:
                requestUrl = "/point/receiveBadmintonPoint";
                break;
            case 3:
                requestUrl = "/point/receiveBasketballPoint";
                break;
            case 4:
                requestUrl = "/point/receiveSwimmingPoint";
                break;
            case 5:
                requestUrl = "/point/receiveWaterPoint";
                break;
            default:
                requestUrl = "";
                break;
        }
        HashMap params = new HashMap();
        params.put("type", String.valueOf(this.owner.clockIn.type));
        EarnGoldFragment.requestEarnData(this.owner.host, requestUrl, params, new SportsCompleteCallback(this));
    }
}
