package ad.sdk.adapter;

import io.reactivex.functions.Consumer;

public final class SplashAdErrorConsumer<T> implements Consumer<Throwable> {
    public final SplashAds.SplashListener listener;

    public SplashAdErrorConsumer(SplashAds.SplashListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Throwable it) {
        // A failed request counts as a skip, so the splash flow moves on.
        this.listener.onAdSkip();
    }
}
