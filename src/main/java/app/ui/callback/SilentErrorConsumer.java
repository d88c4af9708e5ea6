package app.ui.callback;

import k.c.b_2;

/**
 * Swallows every error, with no toast, retry or logging.
 */
public final class SilentErrorConsumer implements b_2<Throwable> {
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    @Override
    public final void a(Throwable th) {
    }
}
