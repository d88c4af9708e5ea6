/*
 * Rx error action for the feed failure report: a stateless singleton reached through INSTANCE.
 */
package ad.sdk.adapter;

/**
 * Swallows the error; no retry, logging or listener call follows.
 */
public final class FeedFailureReportErrorConsumer implements rx.functions.Action1<Throwable> {
    public static final FeedFailureReportErrorConsumer INSTANCE = new FeedFailureReportErrorConsumer();

    @Override
    public final void call(Throwable it) {
    }
}
