package app.ui.callback;

import k.c.b_2;

/**
 * Shared stateless handler. It drops every error it receives.
 */
public final class IgnoreThrowableConsumer<T> implements b_2<Throwable> {
   public static final IgnoreThrowableConsumer INSTANCE;

   static {
      IgnoreThrowableConsumer instance = new IgnoreThrowableConsumer();
      INSTANCE = instance;
   }

   @Override
   public final void a(Throwable error) {
   }
}
