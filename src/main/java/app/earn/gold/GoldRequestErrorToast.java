/*
 * RxJava error callback for gold requests. It shows one fixed toast and ignores the Throwable's
 * type and message.
 */
package app.earn.gold;

import app.ads.ToastHelper;
import rx.functions.Action1;

/**
 * Shared consumer that shows the same network toast for every error, whatever its cause.
 */
public final class GoldRequestErrorToast implements Action1<Throwable>{
   public static final GoldRequestErrorToast INSTANCE = new GoldRequestErrorToast();

   @Override
   public final void call(Throwable throwable) {
      // The same text appears for timeouts, server errors and parse failures alike.
      ToastHelper.instance.showToast("网络环境差，请稍后再试");
   }
}
