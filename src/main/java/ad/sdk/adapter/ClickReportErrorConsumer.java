/*
 * Rx error action for the click report, shared through the single INSTANCE because it holds no
 * state.
 */
package ad.sdk.adapter;

/**
 * Swallows the error; no retry, logging or listener call follows.
 */
public final class ClickReportErrorConsumer implements rx.functions.Action1<Throwable> {
    public static final ClickReportErrorConsumer INSTANCE = new ClickReportErrorConsumer();

    @Override
    public final void call(Throwable it) {
    }
}
