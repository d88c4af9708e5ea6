/*
 * One shared, stateless instance serves as the onError action of Rx subscriptions, so RxJava's
 * missing-handler error is never raised.
 */
package app.earn.gold;

import rx.functions.Action1;

/**
 * Ignores the error, so a failed request shows nothing to the user.
 */
public final class BarrierVideoErrorConsumer implements Action1<Throwable> {
    public static final BarrierVideoErrorConsumer INSTANCE = new BarrierVideoErrorConsumer();

    @Override
    public final void call(Throwable th) {
    }
}
