/*
 * Stateless click handler whose only action is a success toast, so the single shared INSTANCE can
 * serve any view.
 */
package app.ui.callback;

import android.view.View;

import app.ads.ToastHelper;

public final class ClearCacheClickListener implements View.OnClickListener {
   public static final ClearCacheClickListener INSTANCE = new ClearCacheClickListener();

   @Override
   public final void onClick(View view) {
      ToastHelper.instance.showToast("清除成功");
   }
}
