/*
 * Rx error action that retries a failed feed ad request. It keeps the failed request's adId,
 * requestId and container so that FeedRetryRunnable can pass them to AdReporter.requestFeedAd
 * again.
 */
package ad.sdk.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/**
 * Keeps no retry count. Each error it receives schedules one more request one second later.
 */
public final class FeedRetryErrorConsumer implements rx.functions.Action1<Throwable> {
    public final String adId;
    public final String requestId;
    public final ViewGroup container;

    public FeedRetryErrorConsumer(String adId, String requestId, ViewGroup container) {
        this.adId = adId;
        this.requestId = requestId;
        this.container = container;
    }

    /**
     * Each call builds its own main-looper Handler, so pending retries are tracked nowhere in this
     * class.
     */
    @Override
    public final void call(Throwable it) {
        // Retry the request on the main thread after one second
        (new Handler(Looper.getMainLooper())).postDelayed(new FeedRetryRunnable(this), 1000L);
    }
}
