/*
 * Bridges RewardAdManager callbacks to the app's RewardListener. Show, click, error and
 * playback-error events are logged to Umeng and reported to AdReporter. Reward verification
 * becomes onVideoComplete and closing becomes onAdClose. Every report uses the reward default
 * channel, the slot id and the position as a string.
 */
package ad.sdk.adapter;

import android.app.Activity;

import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.model.bean.AdRequestBean;
import com.jalrarix.walke.model.bean.AppInfo;
import com.umeng.analytics.MobclickAgent;

import app.ads.RewardAdManager;

import org.jetbrains.annotations.NotNull;

public final class KsRewardListener implements RewardAdManager.RewardAdCallback {
    public final Activity activity;
    public final RewardAds.RewardListener callback;
    public final String slotId;
    public final int adPosition;

    public KsRewardListener(String slotId, int adPosition, Activity activity, RewardAds.RewardListener callback) {
        this.slotId = slotId;
        this.adPosition = adPosition;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdClick() {
        // Each reporting method in this class logs to Umeng before building its report.
        MobclickAgent.onEvent(MyApplication.appContext, "reward_click_ks", AppInfo.channel);

        AdRequestBean adRequestBean = new AdRequestBean(RewardAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), 2, "0", "", null, activity, null, null, callback, null);
        AdReporter.instance.reportAdEvent(adRequestBean);

    }

    @Override
    public void onAdShow() {
        MobclickAgent.onEvent(MyApplication.appContext, "reward_show_ks", AppInfo.channel);

        AdRequestBean adRequestBean = new AdRequestBean(RewardAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), 1, "0", "", null, activity, null, null, callback, null);
        AdReporter.instance.reportAdEvent(adRequestBean);
    }

    @Override
    public void onClose() {
        callback.onAdClose();
    }

    @Override
    public void onError(int errId, @NotNull String errMsg) {
        MobclickAgent.onEvent(MyApplication.appContext, "reward_error_ks", AppInfo.channel);

        // The error id becomes the code string, so errId 40003 gives "40003", with errMsg as the
        // message.
        AdRequestBean adRequestBean = new AdRequestBean(RewardAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), -1,  String.valueOf(errId), errMsg, null, activity, null, null, callback, null);
        AdReporter.instance.reportAdEvent(adRequestBean);
    }

    @Override
    public void onRewardVerify() {
        // Only a verified reward counts as completion; onVideoPlayEnd below does nothing.
        callback.onVideoComplete();
    }

    @Override
    public void onVideoPlayEnd() {

    }

    @Override
    public void onVideoPlayError(int what, int extra) {
        MobclickAgent.onEvent(MyApplication.appContext, "reward_error_ks", AppInfo.channel);

        // A playback error is reported with event code 1, the same code a show uses. The code is
        // taken from what, so -1004 gives "-1004", and extra is dropped.
        AdRequestBean adRequestBean = new AdRequestBean(RewardAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), 1,  String.valueOf(what), "onVideoPlayError", null, activity, null, null, callback, null);
        AdReporter.instance.reportAdEvent(adRequestBean);
    }

}
