/*
 * Closes the sign-in dialog. taskRef and timerRef are Ref holders shared with the code that
 * started the countdown, so cancelling through them stops the same task and Timer it scheduled.
 * After the dismiss, showInsertAd decides the next step. When it is set, an InsertAdRunnable built
 * from this listener is posted with a delay. Otherwise closePopShowInsertAd is called at once.
 */
package app.earn.gold;

import kotlin.jvm.internal.Ref;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;


import java.util.Timer;
import java.util.TimerTask;

/**
 * Close handler for the earn-gold dialog. It stops the countdown, dismisses, then either schedules
 * an insert ad or defers to the fragment.
 */
public final class SignDialogCloseClickListener implements View.OnClickListener {

    public final EarnGoldFragment owner;
    /**
     * Holds the SignDialogCountdownTask. It is read at click time, so a task stored after
     * construction is still cancelled.
     */
    public final Ref.ObjectRef taskRef;
    /**
     * Holds the Timer that runs the countdown task.
     */
    public final Ref.ObjectRef timerRef;
    public final Dialog dialog;
    public final boolean showInsertAd;

    public SignDialogCloseClickListener(EarnGoldFragment owner, Ref.ObjectRef taskRef, Ref.ObjectRef timerRef, Dialog dialog, boolean showInsertAd) {
        this.owner = owner;
        this.taskRef = taskRef;
        this.timerRef = timerRef;
        this.dialog = dialog;
        this.showInsertAd = showInsertAd;
    }

    @Override
    public final void onClick(View view) {
        // Either reference may be null, so both are checked before cancelling.
        TimerTask timerTask = (SignDialogCountdownTask) this.taskRef.element;
        if (timerTask != null) {
            timerTask.cancel();
        }
        Timer timer = (Timer) this.timerRef.element;
        if (timer != null) {
            timer.cancel();
        }
        // The dismiss comes after both cancels, so the Timer schedules no further runs once the
        // dialog is closed.
        this.dialog.dismiss();
        if (this.showInsertAd) {
            // The insert ad is posted on the main looper 1000 ms after dismissal rather than shown
            // at once.
            new Handler(Looper.getMainLooper()).postDelayed(new InsertAdRunnable(this), 1000);
        } else {
            // Without the flag, the fragment's own close handling runs right away.
            this.owner.closePopShowInsertAd();
        }
    }
}
