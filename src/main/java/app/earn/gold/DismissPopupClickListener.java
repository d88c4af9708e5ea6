package app.earn.gold;

import android.app.Dialog;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

import g.d.b.i_2;

/**
 * Closes the popup: stops the countdown task and its timer, dismisses the dialog, then calls
 * closePopShowInsertAd.
 */
public final class DismissPopupClickListener implements View.OnClickListener {
    public final BarrierFragment fragment;
    public final i_2 taskRef;
    public final i_2 timerRef;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Either ref may hold null. Cancelling before the dismiss stops further ticks once the
        // popup is gone.
        TimerTask countdownTask = (CountdownTask) this.taskRef.a;
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        Timer timer = (Timer) this.timerRef.a;
        if (timer != null) {
            timer.cancel();
        }
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.fragment.closePopShowInsertAd();
    }

    public DismissPopupClickListener(BarrierFragment barrierFragment, i_2 objectRef, i_2 objectRef2, Dialog dialog) {
        fragment = barrierFragment;
        taskRef = objectRef;
        timerRef = objectRef2;
        this.dialog = dialog;
    }
}
