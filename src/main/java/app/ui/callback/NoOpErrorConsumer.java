package app.ui.callback;

/**
 * Discards the error. The instance is shared because it holds no state.
 */
public final class NoOpErrorConsumer<T> implements k.c.b_2<Throwable> {
    public static final NoOpErrorConsumer instance = new NoOpErrorConsumer();

    @Override
    public final void a(Throwable _t) {
    }
}
