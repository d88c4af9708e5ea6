/*
 * Accepts and discards any Throwable from an rx subscription, through a single shared instance.
 */
package app.ui.callback;

public final class NoOpThrowableConsumer implements rx.functions.Action1<Throwable> {
    public static final NoOpThrowableConsumer instance = new NoOpThrowableConsumer();

    @Override
    public final void call(Throwable error) {
    }
}
