/*
 * Listener set on a KsRewardVideoAd that relays each SDK event one to one to
 * RewardAdManager.RewardAdCallback. It records the two lifecycle flags along the way.
 */
package app.ads;

import com.kwad.sdk.api.KsRewardVideoAd;

/**
 * Passes the Kuaishou reward video events on to the app's callback. isShow is set when the video
 * starts and isExit when its page closes; RewardAdManager waits for both before it lets go of the
 * adapter.
 */
public final class KsRewardAdapter implements KsRewardVideoAd.RewardAdInteractionListener {
    public final RewardAdManager.RewardAdCallback listener;
    /**
     * Never reset here, so a reused adapter keeps true from an earlier video.
     */
    public boolean isShow;
    public boolean isExit;

    public KsRewardAdapter(RewardAdManager.RewardAdCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        listener.onAdClick();
    }

    @Override
    public void onPageDismiss() {
        // The flag is set before onClose, so the callback already sees isExit as true.
        isExit = true;
        listener.onClose();
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        listener.onVideoPlayError(code, extra);
    }

    @Override
    public void onVideoPlayEnd() {
        listener.onVideoPlayEnd();
    }

    @Override
    public void onVideoPlayStart() {
        isShow = true;
        listener.onAdShow();
    }

    @Override
    public void onRewardVerify() {
        listener.onRewardVerify();
    }
}
