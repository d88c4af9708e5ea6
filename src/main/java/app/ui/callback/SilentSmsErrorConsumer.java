package app.ui.callback;

import k.c.b_2;

/**
 * SMS send errors are dropped, so no toast appears and the countdown does not start.
 */
public final class SilentSmsErrorConsumer implements b_2<Throwable> {
    public static final SilentSmsErrorConsumer INSTANCE = new SilentSmsErrorConsumer();

    @Override
    public final void a(Throwable th) {
    }
}
