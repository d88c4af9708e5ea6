/*
 * A stateless Action1 that takes any Throwable and does nothing. It is shared through INSTANCE, so
 * no new object is made per subscription.
 */
package app.ui.callback;

import rx.functions.Action1;

/**
 * Visitor-registration errors from the cancel-account confirm are dropped without feedback.
 */
public final class SilentCancelAccountErrorConsumer implements Action1<Throwable> {
    public static final SilentCancelAccountErrorConsumer INSTANCE = new SilentCancelAccountErrorConsumer();

    @Override
    public final void call(Throwable error) {
    }
}
