package app.earn.gold;

/**
 * Shared error handler that drops the throwable, so a failure shows nothing.
 */
public final class IgnoreErrorCallback<T> implements k.c.b_2<Throwable> {
    public static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback<>();

    @Override
    public final void a(Throwable throwable) {
    }
}
