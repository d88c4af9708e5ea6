/*
 * Dislike callback for an express feed ad. It follows owner, expressListener, loader and listener
 * to reach the feed listener, so all of those links must be set when a reason is chosen.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import org.jetbrains.annotations.Nullable;

/**
 * Choosing a dislike reason calls onAdRender on the feed listener reached through the dislike
 * task. Cancel and refuse do nothing.
 */
public final class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    @Override
    public void onSelected(int position, @Nullable String value) {
        owner.expressListener.loader.listener.onAdRender();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRefuse() {
    }

    public DislikeCallback(DislikeTask owner) {
        this.owner = owner;
    }

    public final DislikeTask owner;
}
