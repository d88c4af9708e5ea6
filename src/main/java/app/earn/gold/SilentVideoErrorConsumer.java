package app.earn.gold;

/**
 * One shared instance; errors passed to it are dropped with no feedback.
 */
public final class SilentVideoErrorConsumer<T> implements k.c.b_2<Throwable> {
    public static final SilentVideoErrorConsumer instance = new SilentVideoErrorConsumer<>();

    @Override
    public final void a(Throwable it) {
    }
}
