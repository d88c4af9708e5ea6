/*
 * Listens to app downloads started from a Tt reward video. It passes only a finished download, as
 * a click, to the RewardListener of the TtRewardVideoListener that owns it, and ignores every
 * other download state.
 */
package ad.sdk.adapter;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import org.jetbrains.annotations.Nullable;

public final class TtDownloadListener implements TTAppDownloadListener {

    public final TtRewardVideoListener owner;

    public TtDownloadListener(TtRewardVideoListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDownloadFinished(long totalBytes, @Nullable String fileName, @Nullable String appName) {
        // The callback is reached through the owner, which attached this listener when the ad
        // loaded. Byte counts and names are not used.
        owner.callback.onAdClick();
    }


    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, @Nullable String fileName, @Nullable String appName) {

    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, @Nullable String fileName, @Nullable String appName) {

    }

    @Override
    public void onIdle() {

    }


    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, @Nullable String fileName, @Nullable String appName) {

    }

    @Override
    public void onInstalled(@Nullable String fileName, @Nullable String appName) {

    }
}
