package app.earn.gold;

import k.c.b_2;

/**
 * Shared error handler that drops the throwable, so a failed request leaves the UI unchanged.
 */
public final class IgnoreErrorConsumer<T> implements b_2<Throwable> {

    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer<>();

    IgnoreErrorConsumer() {
    }

    @Override
    public final void a(Throwable it) {
    }
}
