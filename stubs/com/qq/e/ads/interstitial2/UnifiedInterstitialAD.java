// Stand-in for the GDT ad SDK (com.qq.e): an interstitial ad. loadAD() answers the listener on the
// main looper as for an ad that loaded; show() answers: opened, exposed and, as when it has played,
// closed a few seconds later.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;

public class UnifiedInterstitialAD {
    /** How long a shown interstitial stays up. */
    static final long INTERSTITIAL_MILLIS = 5000;

    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption videoOption) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    /**
     * Never fails. Nothing is fetched, and onNoAD and onVideoCached are never called.
     */
    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onADReceive();
            }
        });
    }

    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onADOpened();
                listener.onADExposure();
            }
        });
        // Closes itself on a timer, whereas the SDK reports the close when the viewer closes the
        // ad.
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onADClosed();
            }
        }, INTERSTITIAL_MILLIS);
    }
}
