package app.earn.gold;

import rx.functions.Action1;

/**
 * Shared stateless consumer that drops every error without feedback.
 */
public final class IgnoreErrorConsumer2<T> implements Action1<Throwable> {
   public static final IgnoreErrorConsumer2 INSTANCE = new IgnoreErrorConsumer2();

   @Override
   public final void call(Throwable throwable) {
   }
}
