/*
 * Error consumer that discards any Throwable it receives; one shared instance is enough because it
 * holds no state.
 */
package app.ui.callback;

public final class EmptyThrowableConsumer implements rx.functions.Action1<Throwable> {
    public static final EmptyThrowableConsumer instance = new EmptyThrowableConsumer();

    @Override
    public final void call(Throwable throwable) {
    }
}
