/*
 * Reward-video listener for a top-gold item. When the video completes, it claims the random-point
 * reward for the item's uniqueNo and passes the response to BarrierDataConsumer, which hides this
 * listener's view on success. Click, close and reward events do nothing.
 */
package app.earn.gold;

import kotlin.jvm.internal.Ref;

import android.view.View;

import ad.sdk.adapter.RewardAds;
import app.ads.ToastHelper;
import app.api.RandomPointRequest;
import com.jalrarix.walke.model.bean.ShowTopInfoBean;

import kotlin.jvm.internal.Intrinsics;

public final class VideoRewardCallback
implements RewardAds.RewardListener {
    public final TopGoldClickListener owner;
    public final Ref.ObjectRef topInfoRef;
    public final View view;

    public VideoRewardCallback(TopGoldClickListener owner, Ref.ObjectRef topInfoRef, View view) {
        this.owner = owner;
        this.topInfoRef = topInfoRef;
        this.view = view;
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onAdShow() {
        // The show event raises the same fixed toast that ErrorToastConsumer shows.
        ToastHelper.INSTANCE.showToast("\u7f51\u7edc\u73af\u5883\u5dee\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }

    @Override
    public void onReward() {
    }

    @Override
    public void onVideoComplete() {
        // The claim is sent on video completion; onReward does nothing.
        RandomPointRequest barrierApi = RandomPointRequest.INSTANCE;
        String uniqueNo = ((ShowTopInfoBean)this.topInfoRef.element).uniqueNo;
        Intrinsics.checkExpressionValueIsNotNull(uniqueNo, "topInfoBean.uniqueNo");
        barrierApi.receiveRandomPoint(uniqueNo).subscribe(new BarrierDataConsumer(this), TopGoldVideoErrorToast.INSTANCE);
    }
}
