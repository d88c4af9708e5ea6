/*
 * Handles a click on the scratch-card dialog. When the card offers double points and AdShowSwitch
 * allows ads, it stops the countdown, closes the dialog and plays a reward video under a fresh
 * request id. Completion of that video flows through GuaGuaVideoListener to GetGoldConsumer. In
 * every other case it stops the countdown, closes the dialog and calls closePopShowInsertAd. The
 * ObjectRef fields are handed to those callbacks so that all of them cancel the same task and
 * timer.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.jalrarix.walke.model.bean.GetGuaGuaBean;
import com.jalrarix.walke.view.activity.GuaGuaActivity;

import java.util.Timer;
import java.util.UUID;

import ad.sdk.adapter.AdReporter;
import ad.sdk.adapter.AdShowSwitch;

import app.ads.ToastHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class GuaGuaClickListener implements View.OnClickListener {
    public final GuaGuaActivity activity;
    public final GetGuaGuaBean bean;
    /**
     * The element is the current CountdownTimerTask or null, read at click time, so a task stored
     * after construction is still the one cancelled.
     */
    public final ObjectRef taskRef;
    /**
     * The element is the Timer driving the countdown, or null.
     */
    public final ObjectRef timerRef;
    public final Dialog dialog;
    /**
     * goldTextRef holds the gold TextView that GetGoldConsumer updates.
     */
    public final ObjectRef goldTextRef;

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // 500毫秒内的重复点击只更新时间
        if (currentTime - this.activity.getLastClickTime() < 500L) {
            // Because the time is refreshed even on ignored clicks, steady taps under 500 ms apart
            // never get through. For example, with taps at 0, 400 and 800 ms, only the first one
            // acts.
            this.activity.setLastClickTime(currentTime);
        } else {
            this.activity.setLastClickTime(currentTime);
            // Both conditions are required. A card whose accessDoublePoint is not 1, or ads that
            // are switched off, falls through to the close path.
            if (this.bean.accessDoublePoint == 1 && AdShowSwitch.instance.isAdEnabled()) {
	            CountdownTimerTask activeTask = (CountdownTimerTask) this.taskRef.element;
	            if (activeTask != null) {
		            activeTask.cancel();
	            }

	            Timer activeTimer = (Timer) this.timerRef.element;
	            if (activeTimer != null) {
		            activeTimer.cancel();
	            }

	            Dialog shownDialog = this.dialog;
	            if (shownDialog != null) {
		            shownDialog.dismiss();
	            }

	            ToastHelper.instance.showToast("加载中，请稍后~");
	            // A new UUID is stored on the activity for each accepted click, and showActivityAd
	            // reads it back from there.
	            String requestId = UUID.randomUUID().toString();
	            Intrinsics.checkExpressionValueIsNotNull(requestId, "UUID.randomUUID().toString()");
	            this.activity.setAdVideoRewardRequestId(requestId);
	            AdReporter.instance.showActivityAd(String.valueOf(this.activity.getVideoRewardAdId()),
	                    this.activity.getAdVideoRewardRequestId(), this.activity, new GuaGuaVideoListener(this));
            } else {
	            CountdownTimerTask activeTaskElse = (CountdownTimerTask) this.taskRef.element;
	            if (activeTaskElse != null) {
		            activeTaskElse.cancel();
	            }

	            Timer activeTimerElse = (Timer) this.timerRef.element;
	            if (activeTimerElse != null) {
		            activeTimerElse.cancel();
	            }

	            Dialog shownDialogElse = this.dialog;
	            if (shownDialogElse != null) {
		            shownDialogElse.dismiss();
	            }


                activity.closePopShowInsertAd();
            }
        }

    }

    public GuaGuaClickListener(GuaGuaActivity activityRef, GetGuaGuaBean beanRef, ObjectRef taskRef, ObjectRef timerRef, Dialog dialogRef, ObjectRef goldTextViewRef) {
        this.activity = activityRef;
        this.bean = beanRef;
        this.taskRef = taskRef;
        this.timerRef = timerRef;
        this.dialog = dialogRef;
        this.goldTextRef = goldTextViewRef;
    }
}
