package app.ui.callback;

import k.c.b_2;

/**
 * Visitor-registration errors from the login confirm are dropped without feedback.
 */
public final class SilentLogoutErrorConsumer implements b_2<Throwable> {
    public static final SilentLogoutErrorConsumer INSTANCE = new SilentLogoutErrorConsumer();

    @Override
    public final void a(Throwable th) {
    }
}
