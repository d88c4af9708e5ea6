/*
 * Closes a countdown popup. On click it cancels the countdown task and its timer, both held in
 * shared Ref holders, dismisses the dialog, and then lets the fragment run its close-popup
 * insert-ad step.
 */
package app.earn.gold;

import kotlin.jvm.internal.Ref;

import android.app.Dialog;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;


public final class DismissPopupClickListener implements View.OnClickListener {
    public final MainFragment fragment;
    public final Ref.ObjectRef taskRef;
    public final Ref.ObjectRef timerRef;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // The refs are read at click time, so a task or timer stored after this listener was built
        // is still cancelled; an empty ref is skipped.
        TimerTask countdownTask = (CountdownTask) this.taskRef.element;
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        Timer timer = (Timer) this.timerRef.element;
        if (timer != null) {
            timer.cancel();
        }
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.fragment.closePopShowInsertAd();
    }

    public DismissPopupClickListener(MainFragment mainFragment, Ref.ObjectRef countdownTaskRef, Ref.ObjectRef countdownTimerRef, Dialog dialog) {
        fragment = mainFragment;
        taskRef = countdownTaskRef;
        timerRef = countdownTimerRef;
        this.dialog = dialog;
    }
}
