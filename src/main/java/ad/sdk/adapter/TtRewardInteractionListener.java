/*
 * Handles playback events for a loaded Tt reward video for the TtRewardVideoListener that created
 * it. Slot id, position, activity and callback are read from that owner rather than copied. Show
 * and bar clicks are reported with codes 1 and 2 and logged to Umeng, and a video error is
 * reported. A verified reward becomes onVideoComplete and closing becomes onAdClose.
 */
package ad.sdk.adapter;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.model.bean.AdRequestBean;
import com.jalrarix.walke.model.bean.AppInfo;
import com.umeng.analytics.MobclickAgent;

import org.jetbrains.annotations.Nullable;

public final class TtRewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

    public TtRewardInteractionListener(TtRewardVideoListener owner) {
        this.owner = owner;
    }

    /**
     * Every report and callback in this class goes through this owner's fields.
     */
    public final TtRewardVideoListener owner;

    @Override
    public void onAdShow() {
        AdRequestBean adRequestBean = new AdRequestBean(RewardAds.instance.getDefaultChannel(), owner.slotId, String.valueOf(owner.adPosition), 1, "0", "", null, owner.activity, null, null, owner.callback, null);
        AdReporter.instance.reportAdEvent(adRequestBean);

        MobclickAgent.onEvent(MyApplication.appContext, "reward_show_tt", AppInfo.channel);
    }

    @Override
    public void onAdVideoBarClick() {

        // A tap on the video bar is the only click this listener reports, with code 2.
        AdRequestBean adRequestBean = new AdRequestBean(RewardAds.instance.getDefaultChannel(), owner.slotId, String.valueOf(owner.adPosition), 2, "0", "", null, owner.activity, null, null, owner.callback, null);
        AdReporter.instance.reportAdEvent(adRequestBean);

        MobclickAgent.onEvent(MyApplication.appContext, "reward_click_tt", AppInfo.channel);
    }

    @Override
    public void onAdClose() {
        owner.callback.onAdClose();
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {

        // A video error is reported with event code 1 and code "0", the same values a show uses,
        // and is not logged to Umeng.
        AdRequestBean adRequestBean = new AdRequestBean(RewardAds.instance.getDefaultChannel(), owner.slotId, String.valueOf(owner.adPosition), 1, "0", "", null, owner.activity, null, null, owner.callback, null);
        AdReporter.instance.reportAdEvent(adRequestBean);
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, @Nullable String rewardName, int errorCode, @Nullable String errorMsg) {
        // Completion is signalled only for a verified reward; otherwise only the close follows.
        if (rewardVerify) {
            owner.callback.onVideoComplete();
        }
    }

    /**
     * A skip sends nothing to the app by itself.
     */
    @Override
    public void onSkippedVideo() {

    }

}
