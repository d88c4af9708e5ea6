/*
 * Error action that drops every Throwable it gets; the shared INSTANCE can be reused.
 */
package app.earn.gold;

public final class NoopErrorConsumer implements rx.functions.Action1<Throwable> {
    public static final NoopErrorConsumer INSTANCE = new NoopErrorConsumer();

    @Override
    public final void call(Throwable e) {
    }
}
