/*
 * Singleton rx error handler whose call does nothing, so each error passed to it is dropped.
 */
package app.earn.gold;

public final class SilentRequestErrorConsumer implements rx.functions.Action1<Throwable> {
    public static final SilentRequestErrorConsumer instance = new SilentRequestErrorConsumer();

    @Override
    public final void call(Throwable it) {
    }
}
