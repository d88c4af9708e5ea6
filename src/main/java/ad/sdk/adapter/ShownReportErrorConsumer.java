/*
 * Rx error action for the ad shown report. It is stateless, so the one INSTANCE is shared.
 */
package ad.sdk.adapter;

/**
 * Swallows the error; no retry, logging or listener call follows.
 */
public final class ShownReportErrorConsumer implements rx.functions.Action1<Throwable> {
    public static final ShownReportErrorConsumer INSTANCE = new ShownReportErrorConsumer();

    @Override
    public final void call(Throwable it) {
    }
}
