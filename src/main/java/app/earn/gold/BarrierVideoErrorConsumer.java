package app.earn.gold;

import rx.functions.Action1;

/**
 * Ignores the error, so a failed request shows nothing to the user.
 */
public final class SilentErrorConsumerA<T> implements Action1<Throwable> {
    public static final SilentErrorConsumerA INSTANCE = new SilentErrorConsumerA();

    @Override
    public final void call(Throwable th) {
    }
}
