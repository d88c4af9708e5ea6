/*
 * Delayed task posted by FeedRetryErrorConsumer. It reads the owner's fields only when it runs and
 * sends the values captured at the failed request.
 */
package ad.sdk.adapter;

/**
 * Re-requests the feed ad with the owner's ids and container.
 */
public final class FeedRetryRunnable implements Runnable {
    public final FeedRetryErrorConsumer owner;

    public FeedRetryRunnable(FeedRetryErrorConsumer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdReporter.instance.requestFeedAd(owner.adId, owner.requestId, owner.container);
    }
}
