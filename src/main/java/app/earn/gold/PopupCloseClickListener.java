/*
 * Close-button handler for a LuckyFragment popup. It stops the popup's timer task and Timer when
 * they exist, dismisses the dialog, and then asks the fragment to show its post-close interstitial
 * through closePopShowInsertAd.
 */
package app.earn.gold;

import kotlin.jvm.internal.Ref;

import android.app.Dialog;
import android.view.View;


import java.util.Timer;
import java.util.TimerTask;

public final class PopupCloseClickListener
implements View.OnClickListener {
    public final Dialog dialog;
    public final LuckyFragment fragment;
    public final Ref.ObjectRef taskRef;
    public final Ref.ObjectRef timerRef;

    public PopupCloseClickListener(LuckyFragment fragment, Ref.ObjectRef taskRef, Ref.ObjectRef timerRef, Dialog dialog) {
        this.fragment = fragment;
        this.taskRef = taskRef;
        this.timerRef = timerRef;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Either ref may still be null if the timer was never started, so each is checked before
        // cancelling.
        TimerTask task = (UiDispatchTask)this.taskRef.element;
        if (task != null) {
            task.cancel();
        }
        Timer timer = (Timer)this.timerRef.element;
        if (timer != null) {
            timer.cancel();
        }
        this.dialog.dismiss();
        this.fragment.closePopShowInsertAd();
    }
}
