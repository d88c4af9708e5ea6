/*
 * One static call that builds a CommonDialog from the activity and the texts and shows it at once.
 * The dialog is not returned to the caller.
 */
package app.ads;

import android.app.Activity;

import app.ui.dialog.CommonDialog;

/**
 * Shows the two-button confirm dialog (CommonDialog). Either listener may be null; its button then
 * only closes the dialog.
 */
public final class DialogHelper {

    public static void showDialog(Activity activity, String title, String message, String leftText, String rightText,
                                  CommonDialog.DialogClickListener leftListener, CommonDialog.DialogClickListener rightListener) {
        new CommonDialog(activity, title, message, leftText, rightText, leftListener, rightListener).show();
    }
}
