package ad.sdk.adapter;

import io.reactivex.functions.Consumer;

public final class ActivityAdErrorConsumer<T> implements Consumer<Throwable> {
    public final RewardAds.RewardListener listener;

    public ActivityAdErrorConsumer(RewardAds.RewardListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Throwable it) {
        // On failure the listener still gets completion, then close, in that order.
        this.listener.onVideoComplete();
        this.listener.onAdClose();
    }
}
