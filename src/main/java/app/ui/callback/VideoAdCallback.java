/*
 * Reward video listener started by MainDoubleGoldClickListener, in which only onVideoComplete
 * acts. It sends the bean's double-point secret to the double-point API and passes the reply to
 * GoldResponseCallback, dropping errors through EmptyErrorConsumer.
 */
package app.ui.callback;

import ad.sdk.adapter.RewardAds;
import app.api.DoublePointApi;

/**
 * Requests the doubled reward once the reward video has been watched.
 */
public final class VideoAdCallback implements RewardAds.RewardListener {

    @Override
    public void onReward() {
            }

    @Override
    public void onVideoComplete() {
            String secret = this.owner.bean.doublePointSecret;
            // A null secret throws here, before any request is sent.
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(secret, "getGoldBean.doublePointSecret");
            DoublePointApi.INSTANCE.requestDoublePoint(secret).subscribe(new GoldResponseCallback(this), EmptyErrorConsumer.instance);
    }

    @Override
    public void onAdShow() {
            }

    @Override
    public void onAdClick() {
            }

    @Override
    public void onAdClose() {
            }

    public final MainDoubleGoldClickListener owner;

    public VideoAdCallback(MainDoubleGoldClickListener owner) {
        this.owner = owner;
    }
}
