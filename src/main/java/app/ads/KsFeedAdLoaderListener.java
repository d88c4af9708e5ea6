/*
 * Adapts the SDK's feed load callback to FeedAdManager.FeedAdListener. The first loaded KsFeedAd
 * gets a video play config with sound off and data-flow auto start off, then goes to onFeedLoaded.
 * A null list, an empty list or a null first entry is reported as error 0 with "noad".
 */
package app.ads;

import androidx.annotation.Nullable;

public final class KsFeedAdLoaderListener implements com.kwad.sdk.api.KsLoadManager.FeedAdListener {

    @Override public void onError(int type, @org.jetbrains.annotations.NotNull String msg) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(msg, "msg");
        // SDK errors pass through with their code and message unchanged.
        this.listener.onFeedError(type, msg);
    }

    @Override public void onFeedAdLoad(@Nullable java.util.List feedAd) {
        if (feedAd != null && !feedAd.isEmpty()) {
            com.kwad.sdk.api.KsFeedAd ksFeedAd = (com.kwad.sdk.api.KsFeedAd) feedAd.get(0);
            if (ksFeedAd != null) {
                com.kwad.sdk.api.KsAdVideoPlayConfig videoPlayConfig = new com.kwad.sdk.api.KsAdVideoPlayConfig.Builder().videoSoundEnable(false).dataFlowAutoStart(false).build();
                ksFeedAd.setVideoPlayConfig(videoPlayConfig);
                this.listener.onFeedLoaded(ksFeedAd);
                return;
            }
        }
        this.listener.onFeedError(0, "noad");
    }

    public KsFeedAdLoaderListener(FeedAdManager.FeedAdListener listener) {
        super();
        this.listener = listener;
    }

    public final FeedAdManager.FeedAdListener listener;
}
