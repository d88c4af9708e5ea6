package app.earn.gold;

/**
 * Error consumer that drops every Throwable. One shared INSTANCE is used.
 */
public final class IgnoreErrorConsumer3<T> implements k.c.b_2<Throwable> {
    public static final IgnoreErrorConsumer3 INSTANCE = new IgnoreErrorConsumer3<>();

    @Override
    public final void a(Throwable e) {
    }
}
