/*
 * Runnable posted one second after a reward-dialog tap. It stores a fresh interstitial request id
 * on the fragment and asks AdReporter to show the normal interstitial, with
 * UserRefreshInsertCallback notified when the ad closes.
 */
package app.earn.gold;

import androidx.fragment.app.FragmentActivity;

import ad.sdk.adapter.AdReporter;
import com.jalrarix.walke.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class InsertAdRequestRunnable implements Runnable {
   public final DoublePointRewardClickListener clickHandler;

   public InsertAdRequestRunnable(DoublePointRewardClickListener clickHandler) {
      this.clickHandler = clickHandler;
   }

   @Override
   public final void run() {
      BaseFragment fragment = this.clickHandler.fragment;
      String requestId = UUID.randomUUID().toString();
      Intrinsics.checkExpressionValueIsNotNull(requestId, "UUID.randomUUID().toString()");
      // The id is stored before it is read back below, so the request uses this id.
      fragment.setAdNormalInsertRequestId(requestId);
      AdReporter adReporter = AdReporter.instance;
      String adId = String.valueOf(this.clickHandler.fragment.getNormalInsertAdId());
      String adRequestId = this.clickHandler.fragment.getAdNormalInsertRequestId();
      FragmentActivity activity = this.clickHandler.fragment.getActivity();
      // This throws if the fragment lost its activity during the delay.
      if(activity == null) {
         Intrinsics.throwNpe();
      }

      Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
      adReporter.showInterstitial(adId, adRequestId, activity, new UserRefreshInsertCallback());
   }
}
