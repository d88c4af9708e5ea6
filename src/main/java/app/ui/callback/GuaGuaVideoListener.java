/*
 * Reward-video callback for a double-point scratch card; only onVideoComplete acts. It requests
 * double points with the card's doublePointSecret and passes the response to GetGoldConsumer,
 * while request errors go to NoOpThrowableConsumer. The close, show, click and reward events do
 * nothing.
 */
package app.ui.callback;

import ad.sdk.adapter.RewardAds;

import app.api.DoublePointApi;

import kotlin.jvm.internal.Intrinsics;

public final class GuaGuaVideoListener implements RewardAds.RewardListener {
    public final GuaGuaClickListener owner;

    public GuaGuaVideoListener(GuaGuaClickListener ownerRef) {
        this.owner = ownerRef;
    }

    @Override
    public void onVideoComplete() {
        String doublePointSecret = this.owner.bean.doublePointSecret;
        Intrinsics.checkExpressionValueIsNotNull(doublePointSecret, "getGoldBean.doublePointSecret");
        DoublePointApi.INSTANCE.requestDoublePoint(doublePointSecret).subscribe(new GetGoldConsumer(this), NoOpThrowableConsumer.instance);
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onReward() {
    }
}
