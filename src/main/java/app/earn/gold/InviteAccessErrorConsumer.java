/*
 * Error callback that swallows every request failure, so the caller gets no crash and no message.
 */
package app.earn.gold;

/**
 * Error consumer that drops every Throwable. One shared INSTANCE is used.
 */
public final class InviteAccessErrorConsumer implements rx.functions.Action1<Throwable> {
    public static final InviteAccessErrorConsumer INSTANCE = new InviteAccessErrorConsumer();

    @Override
    public final void call(Throwable e) {
    }
}
