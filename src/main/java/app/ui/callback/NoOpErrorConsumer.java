/*
 * Error action that ignores every Throwable it receives, shared through one instance.
 */
package app.ui.callback;

public final class NoOpErrorConsumer implements rx.functions.Action1<Throwable> {
    public static final NoOpErrorConsumer instance = new NoOpErrorConsumer();

    @Override
    public final void call(Throwable error) {
    }
}
