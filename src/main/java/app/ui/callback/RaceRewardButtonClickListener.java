/*
 * Handles the race reward dialog's button. After the 500 ms debounce shared through the activity's
 * start time, it cancels the reward countdown task, then its Timer, and dismisses the dialog. It
 * then either shows a rewarded ad for double points or calls closePopShowInsertAd. The countdown
 * objects arrive in Kotlin Ref.ObjectRef holders shared with RaceRewardCountdownTimerTask and with
 * whatever built the dialog, so the listener acts on whatever they hold at click time. The ad's
 * result goes to a DoublePointAdListener that is given this listener.
 */
package app.ui.callback;

import kotlin.jvm.internal.Ref;

import android.app.Dialog;
import android.view.View;

import ad.sdk.adapter.AdReporter;
import ad.sdk.adapter.AdShowSwitch;
import app.ads.ToastHelper;
import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.view.activity.RaceActivity;


import java.util.Timer;
import java.util.UUID;

/**
 * Click listener for the race reward dialog button.
 */
public final class RaceRewardButtonClickListener implements View.OnClickListener {
    public final RaceActivity activity;
    /**
     * Its accessDoublePoint value, together with the ad switch, picks the branch in onClick.
     */
    public final GetGoldBean bean;
    /**
     * The element field of each reference is read at click time, so a task or timer set after
     * construction is still cancelled.
     */
    public final Ref.ObjectRef timerTaskRef;
    /**
     * Holds the java.util.Timer that is cancelled after the task.
     */
    public final Ref.ObjectRef timerRef;
    public final Dialog dialog;
    public final RaceActivity.Callback callback;
    public final Ref.ObjectRef goldTextRef;

    public RaceRewardButtonClickListener(RaceActivity activity, GetGoldBean bean, Ref.ObjectRef timerTaskRef, Ref.ObjectRef timerRef, Dialog dialog, RaceActivity.Callback callback, Ref.ObjectRef goldTextRef) {
        this.activity = activity;
        this.bean = bean;
        this.timerTaskRef = timerTaskRef;
        this.timerRef = timerRef;
        this.dialog = dialog;
        this.callback = callback;
        this.goldTextRef = goldTextRef;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // The start time is reset on every click, ignored ones included, so steady rapid tapping
        // keeps being ignored.
        long timeElapsed = currentTime - activity.getStartTime();
        // Ignore clicks that follow the previous one within 500 ms
        if (timeElapsed < 500L) {
            activity.setStartTime(currentTime);
        } else {
            activity.setStartTime(currentTime);
            // The ad path needs both accessDoublePoint of 1 and ads enabled. Both branches first
            // stop the countdown task, its timer and the dialog.
            if (bean.accessDoublePoint == 1 && AdShowSwitch.instance.isAdEnabled()) {
                // The casts assume the holders contain a RaceRewardCountdownTimerTask and a Timer,
                // and an empty holder is skipped. Cancelling the Timer as well ends its thread,
                // not just this task.
                if (this.timerTaskRef.element != null) {
                    ((RaceRewardCountdownTimerTask) this.timerTaskRef.element).cancel();
                }

                if (this.timerRef.element != null) {
                    ((Timer) this.timerRef.element).cancel();
                }

                if (this.dialog != null) {
                    this.dialog.dismiss();
                }

                // A loading toast covers the wait while the ad is fetched.
                ToastHelper.INSTANCE.showToast("加载中，请稍后~");
                // Each click stores a fresh request id on the activity, and the ad call reads it
                // back from there.
                String requestId = UUID.randomUUID().toString();
                activity.setAdBarrierRewardRequestId(requestId);
                // The ad id is passed as a String, with the activity as host.
                AdReporter.instance.showActivityAd(String.valueOf(activity.getBarrierRewardAdId()), activity.getAdBarrierRewardRequestId(), activity, new DoublePointAdListener(this));

            } else {
                // The same teardown as in the ad branch, in the same order.
                if (this.timerTaskRef.element != null) {
                    ((RaceRewardCountdownTimerTask) this.timerTaskRef.element).cancel();
                }

                if (this.timerRef.element != null) {
                    ((Timer) this.timerRef.element).cancel();
                }

                if (this.dialog != null) {
                    this.dialog.dismiss();
                }

                // Without the ad, closePopShowInsertAd takes over once the dialog is gone.
                activity.closePopShowInsertAd();
            }
        }
    }
}
