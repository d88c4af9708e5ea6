/*
 * Download listener set on a Tt reward video. Only a finished download has an effect: it reaches
 * the reward listener of the owning TtRewardVideoLoadCallback as onAdClick.
 */
package ad.sdk.adapter;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import org.jetbrains.annotations.Nullable;

public final class TtDownloadCallback implements TTAppDownloadListener {
    public final TtRewardVideoLoadCallback rewardCallback;

    public TtDownloadCallback(TtRewardVideoLoadCallback rewardCallback) {
        this.rewardCallback = rewardCallback;
    }

    @Override
    public void onDownloadFinished(long totalBytes, @Nullable String fileName, @Nullable String appName) {
        // The listener is reached through the load callback's field, so it is the one that
        // callback was built with.
        rewardCallback.rewardListener.onAdClick();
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

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, @Nullable String fileName, @Nullable String appName) {
    }
}
