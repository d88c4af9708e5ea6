/*
 * Close-button handler for a LuckyFragment dialog: it stops the countdown task and its Timer, read
 * from shared Ref holders, then dismisses the dialog and asks the fragment to show its close-time
 * insert ad.
 */
package app.earn.gold;

import kotlin.jvm.internal.Ref;

import android.app.Dialog;
import android.view.View;


import java.util.Timer;
import java.util.TimerTask;

public final class CloseDialogClickListener implements View.OnClickListener {

    public final LuckyFragment owner;
    /**
     * The Ref holders are read at click time, not at construction, so the listener sees whatever
     * task and timer they hold when tapped.
     */
    public final Ref.ObjectRef taskRef;
    public final Ref.ObjectRef timerRef;
    public final Dialog dialog;

    public CloseDialogClickListener(LuckyFragment owner, Ref.ObjectRef taskRef, Ref.ObjectRef timerRef, Dialog dialog) {
        this.owner = owner;
        this.taskRef = taskRef;
        this.timerRef = timerRef;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Either holder may still be empty; the null checks then skip that cancel. Timer.cancel
        // also discards any other task still scheduled on that timer.
        TimerTask timerTask = (UiDispatchTask) this.taskRef.element;
        if (timerTask != null) {
            timerTask.cancel();
        }
        Timer timer = (Timer) this.timerRef.element;
        if (timer != null) {
            timer.cancel();
        }
        this.dialog.dismiss();
        this.owner.closePopShowInsertAd();
    }
}
