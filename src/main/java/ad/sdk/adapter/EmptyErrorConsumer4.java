package ad.sdk.adapter;

/**
 * Swallows the error; no retry, logging or listener call follows.
 */
public final class EmptyErrorConsumer4<T> implements rx.functions.Action1<Throwable> {
    public static final EmptyErrorConsumer4 INSTANCE = new EmptyErrorConsumer4();

    @Override
    public final void call(Throwable it) {
    }
}
