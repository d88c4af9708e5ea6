/*
 * Runnable that FeedInteractionForwarder posts 500 ms after a feed ad shows. If the handler's
 * activity is present and not finishing, it attaches a FeedDislikeCallback to the forwarder's
 * first ad.
 */
package app.ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import kotlin.jvm.internal.Intrinsics;

public final class FeedDislikeSetupTask implements Runnable {


    @Override
    public final void run() {
        // Uses the handler's own activity instead of the app's current activity.
        Activity activity = parent.delegate.activity;
        if (activity != null && !activity.isFinishing()) {
            TTNativeExpressAd ad = (TTNativeExpressAd) parent.ads.get(0);
            if (ad == null) {
                Intrinsics.throwNpe();
            }

            ad.setDislikeCallback(parent.delegate.activity, new FeedDislikeCallback(this));
        }

    }

    public FeedDislikeSetupTask(FeedInteractionForwarder parent) {
        this.parent = parent;
    }

    public final FeedInteractionForwarder parent;
}
