/*
 * Handles a KS reward video load by storing the first ad in RewardAdManager.instance and showing
 * it at once on the activity given at construction. Errors go to the RewardAdCallback.
 */
package app.ads;

import androidx.annotation.Nullable;

public final class KsRewardVideoListener implements com.kwad.sdk.api.KsLoadManager.RewardVideoAdListener {

    @Override public void onError(int type, @org.jetbrains.annotations.NotNull String msg) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(msg, "msg");
        this.listener.onError(type, msg);
    }

    @Override public void onRewardVideoAdLoad(@Nullable java.util.List data) {
        if(data == null || data.size() <= 0) {
            this.listener.onError(0, "noad");
            return;
        }
        // The ad is stored first because the show call below is not given the ad, only the
        // manager, the activity and the callback. Null or empty data reports code 0 and "noad"
        // instead.
        RewardAdManager.instance.setRewardVideoAd(((com.kwad.sdk.api.KsRewardVideoAd)data.get(0)));
        RewardAdManager.showRewardAdStatic(RewardAdManager.instance, this.activity, this.listener);
    }

    public KsRewardVideoListener(RewardAdManager.RewardAdCallback listener, android.app.Activity activity) {
        super();
        this.listener = listener;
        this.activity = activity;
    }

    public final RewardAdManager.RewardAdCallback listener;
    public final android.app.Activity activity;
}
