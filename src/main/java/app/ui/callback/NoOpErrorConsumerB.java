/*
 * Shared Rx error handler that ignores every Throwable it receives, including null.
 */
package app.ui.callback;

import rx.functions.Action1;

/**
 * Error consumer that does nothing.
 */
public final class NoOpErrorConsumerB implements Action1<Throwable> {
    public static final NoOpErrorConsumerB INSTANCE = new NoOpErrorConsumerB();

    @Override
    public final void call(Throwable throwable) {
    }
}
