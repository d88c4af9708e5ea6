/*
 * Interstitial listener that, when the ad closes, reports DialogQueue's second flag as shown; it
 * does nothing when the ad appears.
 */
package app.earn.gold;

import ad.sdk.adapter.DialogQueue;
import ad.sdk.adapter.InsertAds;

public final class UserRefreshInsertCallback implements InsertAds.InsertListener {
   @Override
   public void onInsertClose() {
      DialogQueue dialogQueue = DialogQueue.instance;
      dialogQueue.dispatchShown(dialogQueue.getFlagSecond());
   }

   @Override
   public void onAdShow() {
   }
}
