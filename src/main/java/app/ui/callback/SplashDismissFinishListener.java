/*
 * Button of a splash dialog that dismisses the dialog and then finishes the splash activity, so
 * the dialog closes before its activity goes away.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.jalrarix.walke.view.activity.SplashActivity;

public final class SplashDismissFinishListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        activity.finish();
    }

    public SplashDismissFinishListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
