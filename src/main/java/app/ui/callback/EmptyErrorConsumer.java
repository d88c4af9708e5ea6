/*
 * Error consumer that drops any Throwable; VideoAdCallback passes it as the error handler of the
 * double-reward request.
 */
package app.ui.callback;

public final class EmptyErrorConsumer implements rx.functions.Action1<Throwable> {
    public static final EmptyErrorConsumer instance = new EmptyErrorConsumer();

    @Override
    public final void call(Throwable throwable) {
    }
}
