/*
 * Dislike-dialog callback built by FeedDislikeSetupTask. Choosing an option calls onAdRender on
 * the NativeExpressAdHandler's listener, reached through the task's FeedInteractionForwarder;
 * cancel and refuse are ignored.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import org.jetbrains.annotations.Nullable;

public final class FeedDislikeCallback implements TTAdDislike.DislikeInteractionCallback {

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

    public FeedDislikeCallback(FeedDislikeSetupTask owner) {
        this.owner = owner;
    }

    public final FeedDislikeSetupTask owner;
}
