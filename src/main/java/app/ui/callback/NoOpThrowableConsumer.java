package app.ui.callback;

/**
 * Discards the error. The instance is shared because it holds no state.
 */
public final class NoOpThrowableConsumer<T> implements k.c.b_2<Throwable> {
    public static final NoOpThrowableConsumer instance = new NoOpThrowableConsumer();

    @Override
    public final void a(Throwable _t) {
    }
}
