// Stand-in for the Wannuosili ad SDK (com.wannuosili.sdk): the ad manager. A reward video load
// answers the app's listener on the main looper with a loaded video.
package com.wannuosili.sdk;

import android.os.Handler;
import android.os.Looper;

public final class WNAdManager {
    WNAdManager() {
    }

    /**
     * Ignores codeId and never calls onError.
     */
    public void loadRewardVideoAd(String codeId, final WNRewardVideoAd.RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onLoad(new WNRewardVideoAd());
            }
        });
    }
}
