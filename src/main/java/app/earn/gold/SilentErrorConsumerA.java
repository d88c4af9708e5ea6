package app.earn.gold;

import k.c.b_2;

/**
 * Ignores the error, so a failed request shows nothing to the user.
 */
public final class SilentErrorConsumerA<T> implements b_2<Throwable> {
    public static final SilentErrorConsumerA INSTANCE = new SilentErrorConsumerA();

    @Override
    public final void a(Throwable th) {
    }
}
