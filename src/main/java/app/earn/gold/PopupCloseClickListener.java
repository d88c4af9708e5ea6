package app.earn.gold;

import android.app.Dialog;
import android.view.View;

import g.d.b.i_2;

import java.util.Timer;
import java.util.TimerTask;

public final class PopupCloseClickListener
implements View.OnClickListener {
    public final Dialog dialog;
    public final LuckyFragment fragment;
    public final i_2 taskRef;
    public final i_2 timerRef;

    public PopupCloseClickListener(LuckyFragment luckyFragment, i_2 objectRef, i_2 objectRef2, Dialog dialog) {
        this.fragment = luckyFragment;
        this.taskRef = objectRef;
        this.timerRef = objectRef2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Task and timer may still be null, hence the checks. Both are cancelled before
        // dismissing, so ticks stop before the dialog goes.
        TimerTask task = (PopupCountdownTask)this.taskRef.a;
        if (task != null) {
            task.cancel();
        }
        Timer timer = (Timer)this.timerRef.a;
        if (timer != null) {
            timer.cancel();
        }
        this.dialog.dismiss();
        // The insert ad is requested only after the dialog is dismissed.
        this.fragment.closePopShowInsertAd();
    }
}
