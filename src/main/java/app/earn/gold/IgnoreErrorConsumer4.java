package app.earn.gold;

import k.c.b_2;

/**
 * Shared stateless instance that drops errors so they are not rethrown.
 */
public final class IgnoreErrorConsumer4<T> implements b_2<Throwable> {
    public static final IgnoreErrorConsumer4 INSTANCE = new IgnoreErrorConsumer4<>();

    @Override
    public final void a(Throwable e) {
        // errors are ignored
    }
}
