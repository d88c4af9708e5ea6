/*
 * Dislike-dialog callback created by ExpressDislikeSetupTask. Picking a dislike option calls
 * onAdRender on the listener reached through that task's forwarder and its
 * FeedExpressLoadListener; cancel and refuse do nothing.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import org.jetbrains.annotations.Nullable;

public final class ExpressDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    @Override
    public void onSelected(int position, @Nullable String value) {
        owner.parent.delegate.listener.onAdRender();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRefuse() {
    }

    public ExpressDislikeCallback(ExpressDislikeSetupTask owner) {
        this.owner = owner;
    }

    public final ExpressDislikeSetupTask owner;
}
