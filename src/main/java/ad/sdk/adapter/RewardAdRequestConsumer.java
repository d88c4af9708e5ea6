/*
 * Handles the ad-server reply for a reward request: code "200" passes the bean's activity, ad id,
 * request id and the reply data to RewardAds.loadReward.
 */
package ad.sdk.adapter;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.AdRequestBean;

import kotlin.jvm.internal.Intrinsics;

public final class RewardAdRequestConsumer implements rx.functions.Action1<BaseDataBean<String>> {
    public final AdRequestBean adRequestBean;

    public RewardAdRequestConsumer(AdRequestBean adRequestBean) {
        this.adRequestBean = adRequestBean;
    }

    @Override
    public final void call(BaseDataBean<String> it) {
        if (Intrinsics.areEqual(it.code, "200")) {
            // adId must be a decimal string: "102" becomes 102, while a non-numeric id makes
            // parseInt throw NumberFormatException.
            RewardAds.instance.loadReward(adRequestBean.activity, Integer.parseInt(adRequestBean.adId), adRequestBean.requestId, it.data, adRequestBean.rewardListener);
        } else {
            // "10055" (no ad left) and every other code end the request: completion, then close.
            adRequestBean.rewardListener.onVideoComplete();
            adRequestBean.rewardListener.onAdClose();
        }

    }
}
