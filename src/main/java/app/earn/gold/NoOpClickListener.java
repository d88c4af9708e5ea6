/*
 * Dialog button handler that does nothing, shared as one instance wherever a button needs a
 * handler but no action.
 */
package app.earn.gold;

import app.ui.dialog.CommonDialog;

public final class NoOpClickListener implements CommonDialog.DialogClickListener {

    public static final NoOpClickListener instance = new NoOpClickListener();

    NoOpClickListener() {
    }

    @Override
    public final void onClick() {
    }
}
