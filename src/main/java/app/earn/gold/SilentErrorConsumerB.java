package app.earn.gold;

import k.c.b_2;

/**
 * Ignores the error, so a failed request shows nothing to the user.
 */
public final class SilentErrorConsumerB<T> implements b_2<Throwable> {
    public static final SilentErrorConsumerB INSTANCE = new SilentErrorConsumerB();

    @Override
    public final void a(Throwable th) {
    }
}
