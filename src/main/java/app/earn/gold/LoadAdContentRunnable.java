/*
 * Runnable that requests a feed ad into the fragment's ad container, using the fragment's slot id
 * and request id.
 */
package app.earn.gold;

import android.widget.LinearLayout;

import ad.sdk.adapter.AdReporter;
import kotlin.jvm.internal.Intrinsics;

public final class LoadAdContentRunnable implements Runnable {
   public final MainFragment stepFragment;

   public LoadAdContentRunnable(MainFragment stepFragment) {
      this.stepFragment = stepFragment;
   }

   @Override
   public final void run() {
      AdReporter adReporter = AdReporter.instance;
      String adSlotId = MainFragment.getAdSlotId(this.stepFragment);
      String adRequestId = MainFragment.getAdRequestId(this.stepFragment);
      LinearLayout adContent = this.stepFragment.getLl_ad_content();
      // If the container view is missing this throws a NullPointerException, so no request is
      // made.
      if(adContent == null) {
         Intrinsics.throwNpe();
      }

      adReporter.requestFeedAd(adSlotId, adRequestId, adContent);
   }
}
