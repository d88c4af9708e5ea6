package app.earn.gold;

import k.c.b_2;

/**
 * Shared error handler for draw requests. A failure is dropped with no toast and no retry.
 */
public final class LuckErrorIgnoreConsumer<T> implements b_2<Throwable> {

    public static final LuckErrorIgnoreConsumer instance = new LuckErrorIgnoreConsumer<>();

    LuckErrorIgnoreConsumer() {
    }

    @Override
    public final void a(Throwable it) {
    }
}
