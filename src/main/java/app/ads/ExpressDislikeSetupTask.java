/*
 * Runnable that ExpressInteractionForwarder posts half a second after an ad is shown. If the app's
 * current activity exists and is not finishing, it attaches an ExpressDislikeCallback to the
 * forwarder's first ad, using that activity.
 */
package app.ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalrarix.walke.MyApplication;

import kotlin.jvm.internal.Intrinsics;

public final class ExpressDislikeSetupTask implements Runnable {


    @Override
    public final void run() {
        if (MyApplication.Companion.getCurrentActivity() != null) {
            Activity activity = MyApplication.Companion.getCurrentActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }

            // A finishing activity gets no dislike dialog; the call below reads the current
            // activity again rather than reusing this local.
            if (!activity.isFinishing()) {
                // Only the ad at index 0 gets the callback; a null entry ends in a
                // NullPointerException from throwNpe.
                TTNativeExpressAd ad = (TTNativeExpressAd) parent.ads.get(0);
                if (ad == null) {
                    Intrinsics.throwNpe();
                }

                ad.setDislikeCallback(MyApplication.Companion.getCurrentActivity(), new ExpressDislikeCallback(this));
            }
        }

    }

    public ExpressDislikeSetupTask(ExpressInteractionForwarder parent) {
        this.parent = parent;
    }

    public final ExpressInteractionForwarder parent;
}
