/*
 * Drives one GDT reward video request. A loaded ad is shown at once in the given activity.
 * Exposure, click and error are turned into AdReporter events with codes 1, 2 and -1. Reward and
 * close are passed to the app's RewardListener as onVideoComplete and onAdClose. The SDK's own
 * video-complete, cached, load and show callbacks do nothing.
 */
package ad.sdk.adapter;

import android.app.Activity;

import com.jalrarix.walke.model.bean.AdRequestBean;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.util.AdError;

import app.ads.RewardVideoAdManager;

import org.jetbrains.annotations.Nullable;

public final class GdtRewardVideoListener implements RewardVideoAdManager.RewardVideoListener {
    public final Activity activity;
    public final RewardAds.RewardListener callback;
    public final String slotId;
    public final int adPosition;

    public GdtRewardVideoListener(String slotId, int adPosition, Activity activity, RewardAds.RewardListener callback) {
        this.slotId = slotId;
        this.adPosition = adPosition;
        this.activity = activity;
        this.callback = callback;
    }


    @Override
    public void onError(@Nullable AdError adError) {
        // A null adError makes the code the string "null" and the message "noad". A present error
        // with no message also reports "noad", while code 5004 becomes "5004".
        AdRequestBean adRequestBean = new AdRequestBean(RewardAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), -1, String.valueOf(adError != null ? adError.getErrorCode() : null),
                String.valueOf(adError != null && adError.getErrorMsg() != null ? adError.getErrorMsg() : "noad"), null, activity, null, null, callback, null);
        AdReporter.instance.reportAdEvent(adRequestBean);
    }


    @Override
    public void onRewardVideoLoaded(@Nullable RewardVideoAD rewardVideoAD) {
        if (rewardVideoAD == null) {
            // A null ad is reported like a no-ad error. The callback gets no call here and is only
            // stored in the bean.
            AdRequestBean adRequestBean = new AdRequestBean(RewardAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), -1, "0", "noad", null, activity, null, null, callback, null);
            AdReporter.instance.reportAdEvent(adRequestBean);
        } else {
            // The ad is shown the moment it loads, on the activity passed in, and no reference to
            // it is kept.
            rewardVideoAD.showAD(activity);
        }
    }

    @Override
    public void onADExpose() {
        AdRequestBean adRequestBean = new AdRequestBean(RewardAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), 1, "0", "", null, activity, null, null, callback, null);
        AdReporter.instance.reportAdEvent(adRequestBean);
    }

    @Override
    public void onReward() {
        // For the app, completion means the reward was granted; the SDK's onVideoComplete below
        // sends nothing.
        callback.onVideoComplete();
    }

    @Override
    public void onADClick() {
        AdRequestBean adRequestBean = new AdRequestBean(RewardAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), 2, "0", "", null, activity, null, null, callback, null);
        AdReporter.instance.reportAdEvent(adRequestBean);
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onADClose() {
        callback.onAdClose();
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onADLoad() {

    }

    @Override
    public void onADShow() {

    }

}
