package app.earn.gold;

/**
 * Error consumer that drops every Throwable. One shared INSTANCE is used.
 */
public final class IgnoreErrorConsumer3<T> implements rx.functions.Action1<Throwable> {
    public static final IgnoreErrorConsumer3 INSTANCE = new IgnoreErrorConsumer3<>();

    @Override
    public final void call(Throwable e) {
    }
}
