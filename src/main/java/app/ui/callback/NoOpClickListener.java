/*
 * Shared dialog click listener whose onClick does nothing. It is meant for dialog buttons that
 * need a listener but no action.
 */
package app.ui.callback;

import app.ui.dialog.CommonDialog;

public final class NoOpClickListener implements CommonDialog.DialogClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick() {
    }
}
