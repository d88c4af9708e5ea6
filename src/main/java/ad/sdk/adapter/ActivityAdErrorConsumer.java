/*
 * Error handler for the rewarded-ad request report: any Throwable counts as a finished video, so
 * the listener gets onVideoComplete and then onAdClose.
 */
package ad.sdk.adapter;

import rx.functions.Action1;

public final class ActivityAdErrorConsumer implements Action1<Throwable> {
    public final RewardAds.RewardListener listener;

    public ActivityAdErrorConsumer(RewardAds.RewardListener listener) {
        this.listener = listener;
    }

    @Override
    public final void call(Throwable it) {
        this.listener.onVideoComplete();
        this.listener.onAdClose();
    }
}
