/*
 * Rewarded-video listener for MainFragment, tied to one adType. Close, click and reward events do
 * nothing. Finishing the video asks the presenter to load the barrier for that adType.
 */
package app.earn.gold;

import ad.sdk.adapter.RewardAds;
import app.earn.MainFragmentPresenter;
import app.ads.ToastHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * 视频奖励广告回调
 */
public final class VideoAdListener implements RewardAds.RewardListener {
    public final MainFragment owner;
    public final int adType;

    public VideoAdListener(MainFragment owner, int adType) {
        this.owner = owner;
        this.adType = adType;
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

    @Override
    public void onVideoComplete() {
        MainFragmentPresenter presenter = MainFragment.getMainPresenter(this.owner);
        if (presenter != null) {
            presenter.loadBarrier(this.adType);
        } else {
            // Throws a NullPointerException when the fragment has no presenter, so no barrier is
            // loaded.
            Intrinsics.throwNpe();
        }

    }

    @Override
    public void onAdShow() {
        ToastHelper.INSTANCE.showToast("网络环境差，请稍后再试");
    }
}
