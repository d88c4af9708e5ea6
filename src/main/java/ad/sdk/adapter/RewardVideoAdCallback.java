/*
 * Adapts ExpressRewardManager events to a RewardAds.RewardListener and records show, click and
 * error analytics events through MobclickAgent, each tagged with AppInfo.channel. Close, finish
 * and completion are forwarded to the listener, while show and click are only logged.
 */
package ad.sdk.adapter;

import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.model.bean.AppInfo;
import com.umeng.analytics.MobclickAgent;

import app.step.core.util.ExpressRewardManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class RewardVideoAdCallback implements ExpressRewardManager.ExpressRewardListener {
    public final RewardAds.RewardListener rewardListener;

    public RewardVideoAdCallback(RewardAds.RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, @Nullable String rewardName) {
        // Fires only when rewardVerify holds.
        if (rewardVerify) {
            rewardListener.onReward();
        }
    }

    @Override
    public void onError(int code, @NotNull String errorMessage) {
        // A null errorMessage throws here, before the listener or the analytics call runs.
        Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
        // An error reaches the listener as onAdShow, and then the star error event is logged.
        rewardListener.onAdShow();
        MobclickAgent.onEvent(MyApplication.appContext, "reward_error_star", AppInfo.channel);
    }

    @Override
    public void onAdClose() {
        rewardListener.onAdClose();
    }

    @Override
    public void onAdFinish() {
        rewardListener.onAdClick();
    }

    @Override
    public void onVideoComplete() {
        rewardListener.onVideoComplete();
    }

    @Override
    public void onAdShow() {
        // Only logs; the listener is not told that the ad was shown.
        MobclickAgent.onEvent(MyApplication.appContext, "reward_show_star", AppInfo.channel);
    }

    @Override
    public void onAdClick() {
        MobclickAgent.onEvent(MyApplication.appContext, "reward_click_star", AppInfo.channel);
    }
}
