/*
 * Interstitial listener for the step exchange; when the ad closes it either submits the steps or
 * shows the select-success view, depending on the count.
 */
package app.earn.gold;

import ad.sdk.adapter.InsertAds;
import app.api.PlaceholderApi;
import kotlin.jvm.internal.Ref.IntRef;

import java.util.HashMap;

public final class InsertCloseStepCallback implements InsertAds.InsertListener {
   public final StepCountClickListener clickListener;
   /**
    * This is the same holder the click listener filled with the adjusted step count.
    */
   public final IntRef stepCountRef;

   public InsertCloseStepCallback(StepCountClickListener clickListener, IntRef stepCountRef) {
      this.clickListener = clickListener;
      this.stepCountRef = stepCountRef;
   }

   @Override
   public void onInsertClose() {
      // Counts below 2000 are submitted and reported with status "1": 1500 is submitted, while
      // exactly 2000 goes to the success view.
      if(stepCountRef.element < 2000) {
         MainFragment.invokeSubmitSteps(clickListener.stepFragment, stepCountRef.element);
         HashMap map = new HashMap();
         map.put("stepNumber", String.valueOf(stepCountRef.element));
         map.put("status", "1");
         PlaceholderApi.INSTANCE.doNothing(map);
      } else {
         MainFragment.invokeShowSelectSuccess(clickListener.stepFragment, stepCountRef.element);
      }

   }

   /**
    * Nothing is done when the ad appears.
    */
   @Override
   public void onAdShow() {
   }
}
