/*
 * Handles a failed reward request after a GuaGua video by showing a network-error toast and
 * resetting the activity's GuaView.
 */
package app.ui.callback;

import com.jalrarix.walke.view.activity.GuaGuaActivity;
import com.jalrarix.walke.view.weight.GuaView;

import rx.functions.Action1;

import app.ads.ToastHelper;

public final class GuaGuaNetworkErrorConsumer implements Action1<Throwable> {
   public final GuaGuaRewardAdListener owner;

   public GuaGuaNetworkErrorConsumer(GuaGuaRewardAdListener owner) {
      this.owner = owner;
   }

   @Override
   public final void call(Throwable error) {
      ToastHelper.instance.showToast("网络异常请稍后。。。");
      // The activity is reached through GuaGuaRewardAdListener and then its
      // GuaGuaCountdownTouchListener; when the view is null, the reset is skipped.
      GuaView guaView = this.owner.owner.activity.getGuaView();
      if(guaView != null) {
         guaView.reset();
      }

   }
}
