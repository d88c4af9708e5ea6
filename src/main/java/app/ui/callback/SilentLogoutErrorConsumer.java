package app.ui.callback;

import rx.functions.Action1;

/**
 * Visitor-registration errors from the login confirm are dropped without feedback.
 */
public final class SilentLogoutErrorConsumer implements Action1<Throwable> {
    public static final SilentLogoutErrorConsumer INSTANCE = new SilentLogoutErrorConsumer();

    @Override
    public final void call(Throwable th) {
    }
}
