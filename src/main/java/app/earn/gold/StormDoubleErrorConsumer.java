/*
 * RxJava error callback for the storm double-point request that ignores every Throwable.
 */
package app.earn.gold;

import rx.functions.Action1;

/**
 * Shared stateless consumer that drops every error without feedback.
 */
public final class StormDoubleErrorConsumer implements Action1<Throwable> {
   public static final StormDoubleErrorConsumer INSTANCE = new StormDoubleErrorConsumer();

   @Override
   public final void call(Throwable throwable) {
   }
}
