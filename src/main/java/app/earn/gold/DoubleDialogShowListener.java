/*
 * Resizes a dialog when it is shown. The listener keeps the dialog it was built for, and onShow
 * sets that dialog's window to MATCH_PARENT in both directions.
 */
package app.earn.gold;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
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
      // The window is taken from the stored dialog, not from the DialogInterface argument passed
      // in.
      Window window = this.dialog.getWindow();
      if(window != null) {
         // No window means no change.
         window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      }
   }
}
