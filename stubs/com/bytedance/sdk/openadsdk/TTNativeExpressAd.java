// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): a loaded express ad (feed or
// interstitial). render() answers on the main looper with the plain view the loader made; a feed
// ad is then shown, an interstitial is shown when the app shows it and, with no one to close it,
// is dismissed right after.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class TTNativeExpressAd {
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
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(expressView, 0);
                listener.onAdDismiss();
            }
        });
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
