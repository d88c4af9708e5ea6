/*
 * Singleton error callback that drops every throwable it receives and takes no action.
 */
package app.earn.gold;

public final class SilentVideoErrorConsumer implements rx.functions.Action1<Throwable> {
    public static final SilentVideoErrorConsumer instance = new SilentVideoErrorConsumer();

    @Override
    public final void call(Throwable it) {
    }
}
