/*
 * Adapts StarRewardAdManager callbacks to the app's RewardListener. Show, click and error are
 * reported to AdReporter with codes 1, 2 and -1 and then logged to Umeng. A verified reward
 * becomes onVideoComplete, closing becomes onAdClose, and a finished download is passed on as
 * onAdClick. The constructor sits at the end of the class and only stores the four fields.
 */
package ad.sdk.adapter;

import android.app.Activity;

import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.model.bean.AdRequestBean;
import com.jalrarix.walke.model.bean.AppInfo;
import com.umeng.analytics.MobclickAgent;

import app.ads.StarRewardAdManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StarRewardListener implements StarRewardAdManager.RewardCallback {
    public final Activity activity;
    public final RewardAds.RewardListener callback;
    public final String slotId;
    public final int adPosition;


    @Override
    public void onAdShow() {
        AdRequestBean adRequestBean = new AdRequestBean(RewardAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), 1, "0", "", null, activity, null, null, callback, null);
        AdReporter.instance.reportAdEvent(adRequestBean);
        MobclickAgent.onEvent(MyApplication.appContext, "reward_show_star", AppInfo.channel);
    }

    @Override
    public void onAdClose() {
        callback.onAdClose();
    }

    /**
     * count and name are not read. For example, rewarded = false with count 10 sends nothing to
     * the app.
     */
    @Override
    public void onRewardVerify(boolean rewarded, int count, @Nullable String name) {
        // Completion is signalled only when the reward was verified.
        if (rewarded) {
            callback.onVideoComplete();
        }
    }

    @Override
    public void onAdClick() {
        AdRequestBean adRequestBean = new AdRequestBean(RewardAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), 2, "0", "", null, activity, null, null, callback, null);
        AdReporter.instance.reportAdEvent(adRequestBean);
        MobclickAgent.onEvent(MyApplication.appContext, "reward_click_star", AppInfo.channel);
    }

    @Override
    public void onError(int errCode, @NotNull String errMsg) {
        // errMsg is passed into the bean unchanged, and errCode 5 becomes "5".
        AdRequestBean adRequestBean = new AdRequestBean(RewardAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), -1,  String.valueOf(errCode), errMsg, null, activity, null, null, callback, null);
        AdReporter.instance.reportAdEvent(adRequestBean);
        MobclickAgent.onEvent(MyApplication.appContext, "reward_error_star", AppInfo.channel);
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onDownloadFinished() {
        // The app's click hook fires when a download finishes. onAdClick above only reports and
        // logs the click.
        callback.onAdClick();
    }

    public StarRewardListener(String slotId, int adPosition, Activity activity, RewardAds.RewardListener callback) {
        this.slotId = slotId;
        this.adPosition = adPosition;
        this.activity = activity;
        this.callback = callback;
    }

}
