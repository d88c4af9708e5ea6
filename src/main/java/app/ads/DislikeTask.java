/*
 * Runs after an express feed ad is shown and, while the current activity is alive, binds the first
 * loaded ad's dislike callback to that activity.
 */
package app.ads;

public final class DislikeTask implements java.lang.Runnable {

    public DislikeTask(ExpressInteractionListener expressListener) {
        super();
        this.expressListener = expressListener;
    }

    @Override public final void run() {
        if (com.jalrarix.walke.MyApplication.Companion.getCurrentActivity() != null) {
            android.app.Activity activity = com.jalrarix.walke.MyApplication.Companion.getCurrentActivity();
            if (activity == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            // A finishing activity is skipped so the callback is not bound to one that is going
            // away. The activity is looked up again for the call itself.
            if (!activity.isFinishing()) {
                com.bytedance.sdk.openadsdk.TTNativeExpressAd expressAd = (com.bytedance.sdk.openadsdk.TTNativeExpressAd) this.expressListener.ads.get(0);
                if (expressAd == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                expressAd.setDislikeCallback(com.jalrarix.walke.MyApplication.Companion.getCurrentActivity(), new DislikeCallback(this));
            }
        }
    }

    public final ExpressInteractionListener expressListener;
}
