// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): a loaded express ad (feed or
// interstitial). render() answers on the main looper with the plain view the loader made; a feed
// ad is then shown, an interstitial is shown when the app shows it and, as when it has played,
// is dismissed a few seconds later.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class TTNativeExpressAd {
    /** How long a shown interstitial stays up. */
    static final long INTERSTITIAL_MILLIS = 5000;

    private final View expressView;
    private final float width;
    private final float height;
    private final boolean interaction;
    private AdInteractionListener listener;

    TTNativeExpressAd(View expressView, float width, float height, boolean interaction) {
        this.expressView = expressView;
        this.width = width;
        this.height = height;
        this.interaction = interaction;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Rendering always succeeds here and onRenderFail is never called; the SDK can report a render
     * failure.
     */
    public void render() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onRenderSuccess(expressView, width, height);
                if (!interaction) {
                    listener.onAdShow(expressView, 0);
                }
            }
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(expressView, 0);
            }
        });
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAdDismiss();
            }
        }, INTERSTITIAL_MILLIS);
    }

    /** The dislike choice only comes from a user's tap on the ad: the stand-in just accepts it. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
