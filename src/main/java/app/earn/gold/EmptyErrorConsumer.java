package app.earn.gold;

import k.c.Consumer;

public final class EmptyErrorConsumer<T> implements Consumer<Throwable> {

    /**
     * Stateless, so one shared INSTANCE serves every subscriber.
     */
    public static final EmptyErrorConsumer INSTANCE = new EmptyErrorConsumer<>();

    // Errors are ignored
    @Override
    public final void accept(Throwable th) {
    }
}
