/*
 * Adapter for the download SDK listener. It ignores start and failure events, and when a download
 * finishes it notifies the listener held by the RewardVideoAdHandler it was built with.
 */
package app.ads;

import com.wannuosili.sdk.WNAdDownloadListener;

import org.jetbrains.annotations.Nullable;

public final class DownloadFinishListener implements WNAdDownloadListener {


    @Override
    public void onDownloadStarted(long id, @Nullable String url, @Nullable String path) {

    }

    @Override
    public void onDownloadFailed( @Nullable String url, @Nullable String path) {
    }

    @Override
    public void onDownloadFinished(long id, @Nullable String url, @Nullable String path) {
        owner.listener.onDownloadFinished();
    }

    public DownloadFinishListener(RewardVideoAdHandler owner) {
        this.owner = owner;
    }

    public final RewardVideoAdHandler owner;
}
