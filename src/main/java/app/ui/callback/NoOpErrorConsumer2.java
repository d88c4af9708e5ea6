package app.ui.callback;

import k.c.b_2;

/**
 * Error consumer that does nothing.
 */
public final class NoOpErrorConsumer2<T> implements b_2<Throwable> {
    /**
     * Stateless, so one shared instance serves all callers; errors passed in are dropped.
     */
    public static final NoOpErrorConsumer2 INSTANCE = new NoOpErrorConsumer2();

    @Override
    public final void a(Throwable throwable) {
    }
}
