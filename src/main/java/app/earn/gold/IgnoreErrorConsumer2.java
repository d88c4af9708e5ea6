package app.earn.gold;

import k.c.b_2;

/**
 * Shared stateless consumer that drops every error without feedback.
 */
public final class IgnoreErrorConsumer2<T> implements b_2<Throwable> {
   public static final IgnoreErrorConsumer2 INSTANCE = new IgnoreErrorConsumer2();

   @Override
   public final void a(Throwable throwable) {
   }
}
