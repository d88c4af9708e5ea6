/*
 * Closes the storm result dialog. It cancels the CountdownTimerTask and Timer shared through the
 * Ref holders and dismisses the dialog. When AdShowSwitch allows ads, it then posts a
 * LoadAdRequestTask built from this listener to run one second later.
 */
package app.earn.gold;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import ad.sdk.adapter.AdShowSwitch;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The fragment field is not used in onClick. LoadAdRequestTask receives this listener and can
 * reach the fragment through it.
 */
public final class StormDialogCloseClickListener implements View.OnClickListener {
    public final EarnGoldFragment fragment;
    public final kotlin.jvm.internal.Ref.ObjectRef taskRef;
    public final kotlin.jvm.internal.Ref.ObjectRef timerRef;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // In this class taskRef holds the countdown task and timerRef the Timer. Either may be
        // unset. Both are cancelled so no tick runs after the dialog is gone.
        TimerTask countdownTask = (CountdownTimerTask) taskRef.element;
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        Timer timer = (Timer) timerRef.element;
        if (timer != null) {
            timer.cancel();
        }
        // The dismiss comes after both cancels, so no further countdown runs are scheduled on a
        // closed dialog.
        dialog.dismiss();
        // With ads switched off, the click only closes the dialog.
        if (!AdShowSwitch.isAdEnabled()) {
            // The ad switch is read at click time, not when the listener is built.
            return;
        }

        // The ad request runs one second after the dismiss, on the main thread.
        new Handler(Looper.getMainLooper())
                .postDelayed(new LoadAdRequestTask(this), 1000L);
    }

    public StormDialogCloseClickListener(EarnGoldFragment fragment, kotlin.jvm.internal.Ref.ObjectRef taskRef, kotlin.jvm.internal.Ref.ObjectRef timerRef, Dialog dialog) {
        this.fragment = fragment;
        this.taskRef = taskRef;
        this.timerRef = timerRef;
        this.dialog = dialog;
    }
}
