/*
 * Handles the double-reward button of the sign dialog. It checks the fragment's GetGoldBean and
 * the ad switch, stops the countdown and closes the dialog. On the ad path it then starts a reward
 * video through the fragment. ExitGoldCallback receives this listener, so the fragment and
 * moneyTextRef can still be reached when the video completes. The whole body runs inside a
 * catch-all.
 */
package app.earn.gold;

import android.app.Dialog;
import android.view.View;

import com.jalrarix.walke.model.bean.GetGoldBean;

import ad.sdk.adapter.AdShowSwitch;

import java.util.Timer;
import java.util.TimerTask;

/**
 * In this class taskRef holds the countdown task and timerRef the Timer.
 */
public final class SignDoubleClickListener implements View.OnClickListener {
    public final EarnGoldFragment fragment;
    public final kotlin.jvm.internal.Ref.ObjectRef taskRef;
    public final kotlin.jvm.internal.Ref.ObjectRef timerRef;
    public final Dialog dialog;
    /**
     * Holds the money TextView. This class only passes it on, and SignDoubleRefreshCallback writes
     * the money label through it.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef moneyTextRef;

    @Override
    public final void onClick(View view) {
        try {
            // The bean is read once per click. A later change on the fragment does not affect this
            // click.
            GetGoldBean getGoldData = EarnGoldFragment.getGetGoldData(fragment);
            // The ad path needs existing GetGoldBean data, accessDoublePoint exactly 1, and ads
            // enabled. Either path cancels the countdown and Timer and closes the dialog. Only
            // this path then plays the video, whose completion runs ExitGoldCallback.
            if (getGoldData != null && getGoldData.accessDoublePoint == 1 && AdShowSwitch.isAdEnabled()) {
                TimerTask countdownTask = (SignDialogCountdownTask) taskRef.element;
                if (countdownTask != null) {
                    countdownTask.cancel();
                }
                Timer timer = (Timer) timerRef.element;
                if (timer != null) {
                    timer.cancel();
                }
                Dialog dialog = this.dialog;
                // The dialog field is checked for null before the dismiss.
                if (dialog != null) {
                    dialog.dismiss();
                }

                // The video starts after the dismiss, so it plays with the dialog already gone.
                EarnGoldFragment.startAdVideoRewardFrom(fragment, new ExitGoldCallback(this));
            } else {
                TimerTask countdownTask = (SignDialogCountdownTask) taskRef.element;
                if (countdownTask != null) {
                    countdownTask.cancel();
                }
                Timer timer = (Timer) timerRef.element;
                if (timer != null) {
                    timer.cancel();
                }
                Dialog dialog = this.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            // Errors while handling the click are ignored.
        }
    }

    public SignDoubleClickListener(EarnGoldFragment fragment, kotlin.jvm.internal.Ref.ObjectRef taskRef, kotlin.jvm.internal.Ref.ObjectRef timerRef, Dialog dialog, kotlin.jvm.internal.Ref.ObjectRef moneyTextRef) {
        this.fragment = fragment;
        this.taskRef = taskRef;
        this.timerRef = timerRef;
        this.dialog = dialog;
        this.moneyTextRef = moneyTextRef;
    }
}
