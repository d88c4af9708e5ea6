/*
 * Click handler that closes the given dialog and then asks the fragment to run
 * closePopShowInsertAd.
 */
package app.earn.gold;

import android.app.Dialog;
import android.view.View;

public final class DismissAndShowAdClickListener implements View.OnClickListener {
   public final LuckyFragment popupFragment;
   public final Dialog dialog;

   public DismissAndShowAdClickListener(LuckyFragment popupFragment, Dialog dialog) {
      this.popupFragment = popupFragment;
      this.dialog = dialog;
   }
   @Override
   public final void onClick(View it) {
      // The dialog is dismissed first, so it is already closing when the fragment's follow-up
      // runs.
      this.dialog.dismiss();
      popupFragment.closePopShowInsertAd();
   }

}
