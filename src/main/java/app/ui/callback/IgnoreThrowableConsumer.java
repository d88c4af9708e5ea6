package app.ui.callback;

import rx.functions.Action1;

/**
 * Shared Rx error handler with an empty body; every Throwable passed to it is discarded.
 */
public final class IgnoreThrowableConsumer implements Action1<Throwable> {
   public static final IgnoreThrowableConsumer INSTANCE = new IgnoreThrowableConsumer();

   @Override
   public final void call(Throwable error) {
   }
}
