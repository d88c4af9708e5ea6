package app.earn.gold;

import android.app.Dialog;
import android.view.View;

import g.d.b.ObjectRef;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Close handler for the lucky dialog. It stops the countdown before dismissing, then asks the
 * fragment for its close-time insert ad.
 */
public final class CloseDialogClickListener implements View.OnClickListener {

    public final LuckyFragment owner;
    public final ObjectRef taskRef;
    public final ObjectRef timerRef;
    public final Dialog dialog;

    public CloseDialogClickListener(LuckyFragment luckyFragment, ObjectRef objectRef, ObjectRef objectRef2, Dialog dialog) {
        this.owner = luckyFragment;
        this.taskRef = objectRef;
        this.timerRef = objectRef2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Either reference may be null, so both are checked before cancelling.
        TimerTask timerTask = (UiDispatchTask) this.taskRef.a;
        if (timerTask != null) {
            timerTask.cancel();
        }
        Timer timer = (Timer) this.timerRef.a;
        if (timer != null) {
            timer.cancel();
        }
        this.dialog.dismiss();
        this.owner.closePopShowInsertAd();
    }
}
