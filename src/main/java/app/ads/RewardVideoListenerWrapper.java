/*
 * Sits between the ad SDK and a RewardVideoAdManager.RewardVideoListener. The SDK calls this
 * object, and each call runs the same-named delegate method at once, on the SDK's calling thread.
 * The wrapper keeps no state beyond the delegate.
 */
package app.ads;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

/**
 * Passes every GDT reward video event to the wrapped listener. When the ad has loaded, the
 * listener also gets the loaded ad (RewardVideoAdManager's current one) through
 * onRewardVideoLoaded.
 */
public final class RewardVideoListenerWrapper implements RewardVideoADListener {
    /**
     * Set once by the constructor and never replaced; every callback goes to it.
     */
    public final RewardVideoAdManager.RewardVideoListener delegate;

    public RewardVideoListenerWrapper(RewardVideoAdManager.RewardVideoListener listener) {
        this.delegate = listener;
    }

    @Override
    public void onADLoad() {
        delegate.onADLoad();
        // Runs after delegate.onADLoad, so the delegate sees the load before it gets the ad. The
        // ad is read from the RewardVideoAdManager singleton at this moment, not held by this
        // wrapper.
        delegate.onRewardVideoLoaded(RewardVideoAdManager.instance.getRewardVideoAd());
    }

    @Override
    public void onVideoCached() {
        delegate.onVideoCached();
    }

    @Override
    public void onADShow() {
        delegate.onADShow();
    }

    @Override
    public void onADExpose() {
        delegate.onADExpose();
    }

    @Override
    public void onReward() {
        delegate.onReward();
    }

    @Override
    public void onADClick() {
        delegate.onADClick();
    }

    @Override
    public void onVideoComplete() {
        delegate.onVideoComplete();
    }

    @Override
    public void onADClose() {
        delegate.onADClose();
    }

    @Override
    public void onError(AdError error) {
        delegate.onError(error);
    }
}
