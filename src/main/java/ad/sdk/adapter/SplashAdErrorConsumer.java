/*
 * Error handler for the splash request report: any Throwable just calls the listener's onAdSkip,
 * so the splash is skipped rather than shown.
 */
package ad.sdk.adapter;

import rx.functions.Action1;

public final class SplashAdErrorConsumer implements Action1<Throwable> {
    public final SplashAds.SplashListener listener;

    public SplashAdErrorConsumer(SplashAds.SplashListener listener) {
        this.listener = listener;
    }

    @Override
    public final void call(Throwable it) {
        this.listener.onAdSkip();
    }
}
