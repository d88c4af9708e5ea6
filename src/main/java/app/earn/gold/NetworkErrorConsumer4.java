package app.earn.gold;

import app.ads.ToastHelper;
import k.c.b_2;

/**
 * Shared consumer that shows the same network toast for every error, whatever its cause.
 */
public final class NetworkErrorConsumer4<T> implements b_2<Throwable>{
   public static final NetworkErrorConsumer4 INSTANCE = new NetworkErrorConsumer4();

   @Override
   public final void a(Throwable throwable) {
      ToastHelper.instance.showToast("网络环境差，请稍后再试");
   }
}
