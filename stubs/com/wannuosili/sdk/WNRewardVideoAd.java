// Stand-in for the Wannuosili ad SDK (com.wannuosili.sdk): a loaded reward video. Shown, it answers
// on the main looper: shown, reward verified, video completed, then closed, as the SDK does once a
// viewer has watched it to the end and closed it. Nothing is downloaded, so the download listener
// is never called.
package com.wannuosili.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class WNRewardVideoAd {
    private InteractionListener listener;

    WNRewardVideoAd() {
    }

    public void setInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(WNAdDownloadListener downloadListener) {
    }

    public void showRewardVideoAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                listener.onRewardVerify(true, 1, "");
                listener.onVideoComplete();
                listener.onAdClose();
            }
        });
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onLoad(WNRewardVideoAd ad);
    }

    public interface InteractionListener {
        void onAdShow();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onVideoComplete();

        void onAdClose();
    }
}
