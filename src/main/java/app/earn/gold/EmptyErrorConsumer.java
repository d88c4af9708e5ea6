/*
 * A stateless Rx error handler for subscriptions that drop failures; the single INSTANCE is shared
 * by every caller.
 */
package app.earn.gold;

import rx.functions.Action1;

public final class EmptyErrorConsumer implements Action1<Throwable> {

    public static final EmptyErrorConsumer INSTANCE = new EmptyErrorConsumer();

    // Errors are ignored
    @Override
    public final void call(Throwable th) {
    }
}
