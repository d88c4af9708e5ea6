/*
 * Drives the sign dialog's countdown. Each Timer run posts a CountdownTick built from this task to
 * the UI thread. The tick reaches the count and the countdown, button and close views through the
 * Ref holders. The detached-fragment case stops the Timer only if the scheduling side has stored
 * it in timerRef.
 */
package app.earn.gold;

import android.app.Activity;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Runs on the Timer's background thread and hands each tick to the UI thread. The Ref holders are
 * shared with the scheduling code, so a tick reads the current count and views.
 */
public final class SignDialogCountdownTask extends TimerTask {
    /**
     * This task never reads the count itself. It is kept for CountdownTick, which receives the
     * whole task.
     */
    public final IntRef countdown;
    public final ObjectRef countdownView;
    public final ObjectRef buttonView;
    public final ObjectRef closeView;
    public final ObjectRef timerRef;
    public final EarnGoldFragment fragment;

    public SignDialogCountdownTask(EarnGoldFragment fragment, IntRef countdown, ObjectRef countdownView, ObjectRef buttonView, ObjectRef closeView, ObjectRef timerRef) {
        this.fragment = fragment;
        this.countdown = countdown;
        this.countdownView = countdownView;
        this.buttonView = buttonView;
        this.closeView = closeView;
        this.timerRef = timerRef;
    }

    @Override
    public void run() {
        Activity it = this.fragment.getActivity();
        // With no activity (fragment detached) the countdown has no screen left, so the task and
        // its timer stop.
        if (it != null) {
            // The tick is posted, not run here, because views may only be touched on the UI
            // thread.
            it.runOnUiThread(new CountdownTick(this));
        } else {
            // cancel() stops only this task. The Timer is cancelled next, and only if timerRef was
            // filled.
            cancel();
            if (timerRef.element != null) {
                ((Timer) timerRef.element).cancel();
            }
        }
    }
}
