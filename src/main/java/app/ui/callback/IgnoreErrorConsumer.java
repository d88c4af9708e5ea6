package app.ui.callback;

import k.c.b_2;

/**
 * Shared stateless handler. It drops every error it receives.
 */
public final class IgnoreErrorConsumer<T> implements b_2<Throwable> {
   public static final IgnoreErrorConsumer INSTANCE;

   static {
      IgnoreErrorConsumer instance = new IgnoreErrorConsumer();
      INSTANCE = instance;
   }

   @Override
   public final void a(Throwable error) {
   }
}
