package app.ui.callback;

import k.c.b_2;

/**
 * Drops visitor-registration errors from the settings switch, so the user sees nothing.
 */
public final class SilentSettingErrorConsumer implements b_2<Throwable> {
    public static final SilentSettingErrorConsumer INSTANCE = new SilentSettingErrorConsumer();

    @Override
    public final void a(Throwable th) {
    }
}
