/*
 * Swallows any Throwable with no message or retry. DoublePointAdCallback passes its single
 * instance as the error handler.
 */
package app.earn.gold;

import rx.functions.Action1;

public final class IgnoreErrorConsumer implements Action1<Throwable> {

    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer();

    IgnoreErrorConsumer() {
    }

    @Override
    public final void call(Throwable it) {
    }
}
