/*
 * Reward listener for the double-point video started by BarrierDoubleClickListener. When the video
 * completes, it sends the barrier's doublePointSecret to DoublePointApi.
 * DoublePointResponseConsumer handles the result, and IgnoreErrorConsumer handles errors. onAdShow
 * shows the same toast text as the network error consumers, and the other events do nothing.
 */
package app.earn.gold;

import app.ads.ToastHelper;
import app.api.DoublePointApi;
import ad.sdk.adapter.RewardAds;
import kotlin.jvm.internal.Intrinsics;

public final class DoublePointAdCallback implements RewardAds.RewardListener {

    public final BarrierDoubleClickListener clickListener;

    public DoublePointAdCallback(BarrierDoubleClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onAdShow() {
        ToastHelper.INSTANCE.showToast("网络环境差，请稍后再试");
    }

    @Override
    public void onVideoComplete() {
        DoublePointApi api = DoublePointApi.INSTANCE;
        String doublePointSecret = clickListener.barrier.doublePointSecret;
        Intrinsics.checkExpressionValueIsNotNull(doublePointSecret, "barier.doublePointSecret");
        api.requestDoublePoint(doublePointSecret).subscribe(new DoublePointResponseConsumer(this), IgnoreErrorConsumer.instance);
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onReward() {
    }
}
