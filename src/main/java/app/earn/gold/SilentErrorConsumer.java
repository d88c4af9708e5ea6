/*
 * Shared stateless error handler; call discards the throwable, so a failed request ends with no
 * visible effect.
 */
package app.earn.gold;

/**
 * Ignores request errors.
 */
public final class SilentErrorConsumer implements rx.functions.Action1<Throwable> {
    public static final SilentErrorConsumer instance = new SilentErrorConsumer();

    @Override
    public final void call(Throwable it) {
    }
}
