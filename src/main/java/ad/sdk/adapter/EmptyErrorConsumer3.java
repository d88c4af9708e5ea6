package ad.sdk.adapter;

/**
 * Swallows the error; no retry, logging or listener call follows.
 */
public final class EmptyErrorConsumer3<T> implements rx.functions.Action1<Throwable> {
    public static final EmptyErrorConsumer3 INSTANCE = new EmptyErrorConsumer3();

    @Override
    public final void call(Throwable it) {
    }
}
