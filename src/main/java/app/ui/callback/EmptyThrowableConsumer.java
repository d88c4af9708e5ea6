package app.ui.callback;

/**
 * Shared throwable consumer that ignores every error it receives.
 */
public final class EmptyThrowableConsumer<T> implements k.c.b_2<Throwable> {
    public static final EmptyThrowableConsumer instance = new EmptyThrowableConsumer();

    @Override
    public final void a(Throwable throwable) {
    }
}
