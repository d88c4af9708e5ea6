/*
 * Acts as an RxJava error callback that swallows every Throwable, so a failed request neither
 * crashes nor shows anything.
 */
package app.earn.gold;

import rx.functions.Action1;

/**
 * Shared stateless instance that drops errors so they are not rethrown.
 */
public final class ClockInStartErrorConsumer implements Action1<Throwable> {
    public static final ClockInStartErrorConsumer INSTANCE = new ClockInStartErrorConsumer();

    @Override
    public final void call(Throwable e) {
        // errors are ignored
    }
}
