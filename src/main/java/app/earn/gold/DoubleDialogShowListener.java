package app.earn.gold;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;

/**
 * Makes the dialog window match the parent in both directions once shown.
 */
public final class DoubleDialogShowListener implements DialogInterface.OnShowListener {
   public final Dialog dialog;

   public DoubleDialogShowListener(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onShow(DialogInterface dialogInterface) {
      Window window = this.dialog.getWindow();
      if(window != null) {
         // -1 is MATCH_PARENT for width and height alike. No window means no change.
         window.setLayout(-1, -1);
      }
   }
}
