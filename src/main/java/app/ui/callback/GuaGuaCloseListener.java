/*
 * Handles the close control of the scratch-card dialog. It cancels the countdown task and timer
 * held in the shared refs when present, dismisses the dialog and calls closePopShowInsertAd. This
 * is the same teardown as the non-video branch of GuaGuaClickListener.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.jalrarix.walke.view.activity.GuaGuaActivity;

import java.util.Timer;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class GuaGuaCloseListener implements View.OnClickListener {
    public final GuaGuaActivity activity;
    public final ObjectRef taskRef;
    public final ObjectRef timerRef;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        CountdownTimerTask task = (CountdownTimerTask) this.taskRef.element;
        if (task != null) {
            task.cancel();
        }

        Timer timer = (Timer) this.timerRef.element;
        if (timer != null) {
            timer.cancel();
        }

        // Unlike the task and timer, dialog is not null-checked here, so it must be set when this
        // listener is built.
        dialog.dismiss();
        this.activity.closePopShowInsertAd();
    }

    public GuaGuaCloseListener(GuaGuaActivity activityRef, ObjectRef taskRef, ObjectRef timerRef, Dialog dialogRef) {
        this.activity = activityRef;
        this.taskRef = taskRef;
        this.timerRef = timerRef;
        this.dialog = dialogRef;
    }
}
