package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.jalrarix.walke.view.activity.RaceActivity;

import java.util.Timer;

public final class RaceDialogCloseListener implements View.OnClickListener {
    public final RaceActivity activity;
    public final Dialog dialog;
    public final g.d.b.i_2 taskRef;
    public final g.d.b.i_2 timerRef;

    @Override
    public final void onClick(View it) {
        // Either reference may hold null; each is cancelled only when set.
        CountdownTimerTask3 countdownTimerTask3 = (CountdownTimerTask3) this.taskRef.a;
        if (countdownTimerTask3 != null) {
            countdownTimerTask3.cancel();
        }
        Timer timer = (Timer) this.timerRef.a;
        if (timer != null) {
            timer.cancel();
        }
        // Task and timer are stopped before the dialog closes and closePopShowInsertAd runs.
        this.dialog.dismiss();
        this.activity.closePopShowInsertAd();
    }

    public RaceDialogCloseListener(RaceActivity activity, g.d.b.i_2 taskRef, g.d.b.i_2 timerRef, Dialog dialog) {
        this.activity = activity;
        this.taskRef = taskRef;
        this.timerRef = timerRef;
        this.dialog = dialog;
    }
}
