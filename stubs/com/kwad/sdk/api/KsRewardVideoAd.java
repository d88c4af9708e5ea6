// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): a loaded reward video. Shown, it answers on the
// main looper: play started, reward verified, play ended, then the page dismissed, as the SDK does
// once a viewer has watched it to the end and closed it. The listener's methods follow the app's
// own callback (RewardAdManager.RewardAdCallback), which the app's adapter (KsRewardAdapter) feeds
// from it.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class KsRewardVideoAd {
    private RewardAdInteractionListener listener;

    KsRewardVideoAd() {
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The app passes null for the play settings. */
    public void showRewardVideoAd(Activity activity, Object videoPlayConfig) {
        // activity is ignored and no player screen opens, unlike the SDK.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoPlayStart();
                listener.onRewardVerify();
                listener.onVideoPlayEnd();
                listener.onPageDismiss();
            }
        });
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onRewardVerify();
    }
}
