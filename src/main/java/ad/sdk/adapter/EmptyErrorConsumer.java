/*
 * Rx error action that drops any Throwable; it has no state, so INSTANCE can be shared.
 */
package ad.sdk.adapter;

public final class EmptyErrorConsumer implements rx.functions.Action1<Throwable> {
    public static final EmptyErrorConsumer INSTANCE = new EmptyErrorConsumer();

    @Override
    public final void call(Throwable it) {
    }
}
