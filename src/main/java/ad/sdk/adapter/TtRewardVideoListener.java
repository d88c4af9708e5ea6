/*
 * Receives the Tt reward video load result. An error or a null ad is logged to Umeng and reported
 * with code -1. A loaded ad gets an interaction listener and a download listener, both holding
 * this object, and is then shown in the activity. The public fields are read by those two
 * listeners, so they are the shared state for one request.
 */
package ad.sdk.adapter;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.model.bean.AdRequestBean;
import com.jalrarix.walke.model.bean.AppInfo;
import com.umeng.analytics.MobclickAgent;

import org.jetbrains.annotations.Nullable;

public final class TtRewardVideoListener implements TTAdNative.RewardVideoAdListener {

    public final Activity activity;
    public final RewardAds.RewardListener callback;
    public final String slotId;
    public final int adPosition;


    @Override
    public void onError(int code, @Nullable String message) {

        MobclickAgent.onEvent(MyApplication.appContext, "reward_error_tt", AppInfo.channel);

        // A null message is reported as "noad", and a code such as 40020 becomes "40020".
        AdRequestBean adRequestBean = new AdRequestBean(RewardAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), -1, String.valueOf(code), String.valueOf((message != null ? message : "noad")), null, activity, null, null, callback, null);
        AdReporter.instance.reportAdEvent(adRequestBean);
    }


    @Override
    public void onRewardVideoAdLoad(@Nullable TTRewardVideoAd ttRewardVideoAd) {
        if (ttRewardVideoAd == null) {

            MobclickAgent.onEvent(MyApplication.appContext, "reward_error_tt", AppInfo.channel);

            AdRequestBean adRequestBean = new AdRequestBean(RewardAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), -1, "0", "noad", null, activity, null, null, callback, null);
            AdReporter.instance.reportAdEvent(adRequestBean);

        } else {
            // Both listeners are attached before showRewardVideoAd, so events raised once showing
            // starts already have a receiver.
            ttRewardVideoAd.setRewardAdInteractionListener(new TtRewardInteractionListener(this));
            ttRewardVideoAd.setDownloadListener(new TtDownloadListener(this));
            ttRewardVideoAd.showRewardVideoAd(activity);
        }

    }

    @Override
    public void onRewardVideoCached() {

    }


    public TtRewardVideoListener(String slotId, int adPosition, Activity activity, RewardAds.RewardListener callback) {
        this.slotId = slotId;
        this.adPosition = adPosition;
        this.activity = activity;
        this.callback = callback;
    }
}
