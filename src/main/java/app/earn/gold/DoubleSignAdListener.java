/*
 * Reward-video listener for doubling the sign-in reward. Only completion starts a request: it
 * takes the double-sign secret from the fragment's earn data and requests the doubled points.
 * Success and error go to two callbacks that both hold this listener.
 */
package app.earn.gold;

import com.jalrarix.walke.model.bean.EarnGoldBean;

import ad.sdk.adapter.RewardAds;
import app.api.DoublePointApi;
import app.ads.ToastHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DoubleSignAdListener implements RewardAds.RewardListener {
    public final EarnGoldFragment owner;
    /**
     * Handed on to the success callback, which calls its onComplete after the doubled values are
     * applied.
     */
    public final EarnGoldFragment.VideoRewardCallback pendingCallback;

    @Override
    public void onAdClose() {
    }

    @Override
    public void onAdShow() {
        ToastHelper.instance.showToast("网络环境差，请稍后再试");
    }

    @Override
    public void onReward() {
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onVideoComplete() {
        DoublePointApi api = DoublePointApi.INSTANCE;
        EarnGoldBean earnGoldBean = EarnGoldFragment.getEarnGoldData(owner);
        // Missing earn data throws a NullPointerException before any request is made.
        if (earnGoldBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String secret = earnGoldBean.doubleSignedSecret;
        api.requestDoubleSignPoint(secret).subscribe(new DoubleSignSuccessCallback(this), new DoubleSignErrorCallback(this));
    }

    public DoubleSignAdListener(EarnGoldFragment earnGoldFragment, EarnGoldFragment.VideoRewardCallback videoRewardCallback) {
        owner = earnGoldFragment;
        pendingCallback = videoRewardCallback;
    }
}
