/*
 * Relays render and interaction events of a loaded express feed ad to the FeedListener held by its
 * ExpressLoadListener. After the ad shows, it schedules a DislikeTask that reads the first entry
 * of the same ad list.
 */
package app.ads;

import org.jetbrains.annotations.Nullable;

public final class ExpressInteractionListener implements com.bytedance.sdk.openadsdk.TTNativeExpressAd.AdInteractionListener {

    @Override public void onAdClicked(@Nullable android.view.View view, int type) {
        com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener interactionListener = this.loader.listener;
        // Only the click path checks for a null listener. The other callbacks call it directly and
        // would throw NullPointerException on null.
        if (interactionListener == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        interactionListener.onAdClicked(view, type);
    }

    @Override public void onAdDismiss() {
        this.loader.listener.onAdDismiss();
    }

    @Override public void onAdShow(@Nullable android.view.View view, int type) {
        this.loader.listener.onAdShow(view, type);
        // A null view leaves nothing to post on, so no dislike callback is attached for that show.
        if (view != null) {
            // the dislike callback is set shortly after the ad is shown
            view.postDelayed(new DislikeTask(this), 500L);
        }
    }

    @Override public void onRenderFail(@Nullable android.view.View view, @Nullable java.lang.String msg, int code) {
        this.loader.listener.onRenderFail(view, msg, code);
    }

    @Override public void onRenderSuccess(@Nullable android.view.View view, float width, float height) {
        this.loader.listener.onRenderSuccess(view, width, height);
    }

    public ExpressInteractionListener(ExpressLoadListener loader, java.util.List ads) {
        super();
        this.loader = loader;
        this.ads = ads;
    }

    public final java.util.List ads;
    public final ExpressLoadListener loader;
}
