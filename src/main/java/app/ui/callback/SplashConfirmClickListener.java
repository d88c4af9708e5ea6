/*
 * Confirm button of a splash dialog. It asks the splash activity to show its privacy dialog, then
 * dismisses this dialog, so the next dialog is requested before this one closes.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.jalrarix.walke.view.activity.SplashActivity;

public final class SplashConfirmClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        activity.showPrivacyDialog();
        this.dialog.dismiss();
    }

    public SplashConfirmClickListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
