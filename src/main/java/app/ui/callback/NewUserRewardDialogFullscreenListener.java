/*
 * Stretches the dialog's window to fill its parent in both width and height each time the dialog
 * is shown. It uses the Dialog given to the constructor, and a dialog without a window is left
 * unchanged.
 */
package app.ui.callback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;

public final class NewUserRewardDialogFullscreenListener implements DialogInterface.OnShowListener {
   public final Dialog dialog;

   public NewUserRewardDialogFullscreenListener(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onShow(DialogInterface dialogInterface) {
      // Sizing is applied once the dialog is shown.
      Window window = this.dialog.getWindow();
      if(window != null) {
         window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      }

   }
}
