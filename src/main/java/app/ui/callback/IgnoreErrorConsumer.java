/*
 * Shared error handler that drops any Throwable, for subscriptions whose failures need no
 * reaction.
 */
package app.ui.callback;

import rx.functions.Action1;

public final class IgnoreErrorConsumer implements Action1<Throwable> {
   public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

   @Override
   public final void call(Throwable error) {
   }
}
