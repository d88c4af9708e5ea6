package app.ui.callback;

import app.ui.dialog.CommonDialog;

/**
 * Shared dialog click handler with an empty body, for buttons that need no extra action.
 */
public final class NoopClickListener implements CommonDialog.DialogClickListener {
   public static final NoopClickListener INSTANCE = new NoopClickListener();

   @Override
   public final void onClick() {
   }
}
