package ad.sdk.adapter;

/**
 * Re-requests the feed ad with the owner's ids and container.
 */
public final class SplashRetryRunnable implements Runnable {
    public final SplashRetryErrorConsumer owner;

    public SplashRetryRunnable(SplashRetryErrorConsumer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdReporter.instance.requestFeedAd(owner.adId, owner.requestId, owner.container);
    }
}
