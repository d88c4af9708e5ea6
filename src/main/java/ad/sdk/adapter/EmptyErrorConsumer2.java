package ad.sdk.adapter;

/**
 * Swallows the error; no retry, logging or listener call follows.
 */
public final class EmptyErrorConsumer2<T> implements k.c.b_2<Throwable> {
    public static final EmptyErrorConsumer2 INSTANCE = new EmptyErrorConsumer2();

    @Override
    public final void a(Throwable it) {
    }
}
