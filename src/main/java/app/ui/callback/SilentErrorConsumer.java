/*
 * A shared error handler that ignores any Throwable passed to it, so a failure produces no output.
 */
package app.ui.callback;

import rx.functions.Action1;

public final class SilentErrorConsumer implements Action1<Throwable> {
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    @Override
    public final void call(Throwable error) {
    }
}
