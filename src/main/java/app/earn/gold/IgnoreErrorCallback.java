/*
 * Shared error handler that drops every throwable, so a failed request ends with no message at
 * all.
 */
package app.earn.gold;

public final class IgnoreErrorCallback implements rx.functions.Action1<Throwable> {
    public static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();

    @Override
    public final void call(Throwable throwable) {
    }
}
