package ad.sdk.adapter;

/**
 * Swallows the error; no retry, logging or listener call follows.
 */
public final class EmptyErrorConsumer2<T> implements rx.functions.Action1<Throwable> {
    public static final EmptyErrorConsumer2 INSTANCE = new EmptyErrorConsumer2();

    @Override
    public final void call(Throwable it) {
    }
}
