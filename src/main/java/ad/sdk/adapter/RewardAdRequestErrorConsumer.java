/*
 * Rx error action for a reward request that ends it the same way as a non-"200" reply: the bean's
 * listener gets onVideoComplete, then onAdClose.
 */
package ad.sdk.adapter;

import com.jalrarix.walke.model.bean.AdRequestBean;

public final class RewardAdRequestErrorConsumer implements rx.functions.Action1<Throwable> {
    public final AdRequestBean adRequestBean;

    public RewardAdRequestErrorConsumer(AdRequestBean adRequestBean) {
        this.adRequestBean = adRequestBean;
    }

    @Override
    public final void call(Throwable it) {
        adRequestBean.rewardListener.onVideoComplete();
        adRequestBean.rewardListener.onAdClose();
    }
}
