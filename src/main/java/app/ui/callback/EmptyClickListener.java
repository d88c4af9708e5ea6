/*
 * Dialog click listener that does nothing; the shared instance serves wherever a click needs no
 * action.
 */
package app.ui.callback;

import app.ui.dialog.CommonDialog;

public final class EmptyClickListener implements CommonDialog.DialogClickListener {
    public static final EmptyClickListener instance = new EmptyClickListener();

    @Override
    public final void onClick() {
    }
}
