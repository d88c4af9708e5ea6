package app.earn.gold;

import rx.functions.Action1;

/**
 * Shared stateless instance that drops errors so they are not rethrown.
 */
public final class IgnoreErrorConsumer4<T> implements Action1<Throwable> {
    public static final IgnoreErrorConsumer4 INSTANCE = new IgnoreErrorConsumer4<>();

    @Override
    public final void call(Throwable e) {
        // errors are ignored
    }
}
