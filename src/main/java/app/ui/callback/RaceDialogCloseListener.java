/*
 * Closes a race reward dialog. It cancels the countdown task and its timer, dismisses the dialog,
 * then lets the race activity show its close-time insert ad.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.jalrarix.walke.view.activity.RaceActivity;

import java.util.Timer;

public final class RaceDialogCloseListener implements View.OnClickListener {
    public final RaceActivity activity;
    public final Dialog dialog;
    /**
     * The refs are shared with the code that creates the task and timer, so this listener sees
     * whichever ones were set later, or null if none were.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef taskRef;
    public final kotlin.jvm.internal.Ref.ObjectRef timerRef;

    @Override
    public final void onClick(View it) {
        RaceRewardCountdownTimerTask task = (RaceRewardCountdownTimerTask) this.taskRef.element;
        if (task != null) {
            task.cancel();
        }
        Timer timer = (Timer) this.timerRef.element;
        if (timer != null) {
            timer.cancel();
        }
        this.dialog.dismiss();
        this.activity.closePopShowInsertAd();
    }

    public RaceDialogCloseListener(RaceActivity activity, kotlin.jvm.internal.Ref.ObjectRef taskRef, kotlin.jvm.internal.Ref.ObjectRef timerRef, Dialog dialog) {
        this.activity = activity;
        this.taskRef = taskRef;
        this.timerRef = timerRef;
        this.dialog = dialog;
    }
}
