/*
 * Passes render, click, show and dismiss events unchanged to the listener held by its
 * FeedExpressLoadListener. On a show with a non-null view it also schedules an
 * ExpressDislikeSetupTask on that view. That task later reads the first entry of the ads list kept
 * here and attaches the dislike dialog.
 */
package app.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards interaction events of the first feed ad loaded by FeedExpressLoadListener to that
 * listener's FeedListener.
 */
public final class ExpressInteractionForwarder implements TTNativeExpressAd.AdInteractionListener {
    @Override
    public void onRenderFail(@Nullable View view, @Nullable String msg, int code) {
        delegate.listener.onRenderFail(view, msg, code);
    }

    @Override
    public void onRenderSuccess(@Nullable View view, float width, float height) {
        delegate.listener.onRenderSuccess(view, width, height);
    }

    @Override
    public void onAdClicked(@Nullable View view, int type) {
        // Only the click path checks the listener for null; the other events dereference it
        // directly.
        TTNativeExpressAd.ExpressAdInteractionListener listener = this.delegate.listener;
        if (listener == null) {
            Intrinsics.throwNpe();
        }

        listener.onAdClicked(view, type);
    }

    @Override
    public void onAdShow(@Nullable View view, int type) {
        this.delegate.listener.onAdShow(view, type);
        if (view != null) {
            // With the 500 ms delay, the dislike setup runs on the view's UI thread after this
            // show event returns; a null view means no dislike callback is attached.
            view.postDelayed(new ExpressDislikeSetupTask(this), 500L);
        }

    }

    @Override
    public void onAdDismiss() {
        this.delegate.listener.onAdDismiss();
    }

    public final FeedExpressLoadListener delegate;
    /**
     * Read only by ExpressDislikeSetupTask, so index 0 must be the ad this listener belongs to.
     */
    public final List ads;

    public ExpressInteractionForwarder(FeedExpressLoadListener delegate, List ads) {
        this.delegate = delegate;
        this.ads = ads;
    }
}
