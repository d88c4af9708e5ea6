package app.ui.callback;

import com.jalrarix.walke.view.activity.GuaGuaActivity;
import com.jalrarix.walke.view.weight.GuaView;

import k.c.b_2;

import app.ads.ToastHelper;

public final class GuaGuaNetworkErrorConsumer<T> implements b_2<Throwable> {
   public final GuaGuaRewardAdListener owner;

   public GuaGuaNetworkErrorConsumer(GuaGuaRewardAdListener owner) {
      this.owner = owner;
   }

   /**
    * A failed reward request shows a network toast and resets the card, the same as on success.
    */
   @Override
   public final void a(Throwable error) {
      ToastHelper.instance.showToast("网络异常请稍后。。。");
      GuaView guaView = GuaGuaActivity.getGuaView(this.owner.owner.activity);
      if(guaView != null) {
         guaView.reset();
      }

   }
}
