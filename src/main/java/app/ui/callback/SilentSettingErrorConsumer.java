package app.ui.callback;

import rx.functions.Action1;

/**
 * Drops visitor-registration errors from the settings log-out button, so the user sees nothing.
 */
public final class SilentSettingErrorConsumer implements Action1<Throwable> {
    public static final SilentSettingErrorConsumer INSTANCE = new SilentSettingErrorConsumer();

    @Override
    public final void call(Throwable error) {
    }
}
