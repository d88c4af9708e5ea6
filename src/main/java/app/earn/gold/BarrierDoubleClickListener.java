/*
 * Handles a click on the barrier reward dialog's double button. Clicks are debounced for one
 * second using a timestamp kept on the owning MainFragment. Either path cancels the dialog's
 * countdown task and Timer and dismisses the dialog. When the barrier can still be doubled and ads
 * are enabled, the click starts a rewarded video, and DoublePointAdCallback later claims the
 * doubled reward. Otherwise the owner's closePopShowInsertAd runs.
 */
package app.earn.gold;

import kotlin.jvm.internal.Ref;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalrarix.walke.base.BaseFragment;
import com.jalrarix.walke.model.bean.BarrierBean;

import java.util.Timer;
import java.util.UUID;

import app.ads.ToastHelper;
import ad.sdk.adapter.AdReporter;
import ad.sdk.adapter.AdShowSwitch;
import ad.sdk.adapter.RewardAds;
import kotlin.jvm.internal.Intrinsics;

public final class BarrierDoubleClickListener implements View.OnClickListener {

    public final MainFragment owner;
    public final BarrierBean barrier;
    /**
     * Shared Kotlin Ref holders for the countdown task and Timer. Their element is read at click
     * time and may be null, which the null checks allow.
     */
    public final Ref.ObjectRef taskRef;
    public final Ref.ObjectRef timerRef;
    public final Dialog dialog;

    public BarrierDoubleClickListener(MainFragment owner, BarrierBean barrier, Ref.ObjectRef taskRef, Ref.ObjectRef timerRef, Dialog dialog) {
        this.owner = owner;
        this.barrier = barrier;
        this.taskRef = taskRef;
        this.timerRef = timerRef;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Clicks within a second of the last accepted one are ignored
        if (currentTime - MainFragment.getStartMillis(owner) < 1000L) {
        } else {
            MainFragment.setStartMillis(owner, currentTime);
            // accessDoublePoint must be exactly 1. DoublePointResponseConsumer sets it to -1 after
            // a successful claim, so a later click on the same barrier takes the else branch.
            if (barrier.accessDoublePoint == 1 && AdShowSwitch.instance.isAdEnabled()) {
                CountdownTask task = (CountdownTask) taskRef.element;
                if (task != null) {
                    task.cancel();
                }

                Timer timer = (Timer) timerRef.element;
                if (timer != null) {
                    timer.cancel();
                }

                if (dialog != null) {
                    dialog.dismiss();
                }

                ToastHelper.INSTANCE.showToast("加载中，请稍后~");
                BaseFragment baseFragment = owner;
                // Each attempt stores a fresh random request id on the fragment. That id is sent
                // to showActivityAd along with the barrier reward ad id.
                String requestId = UUID.randomUUID().toString();
                Intrinsics.checkExpressionValueIsNotNull(requestId, "UUID.randomUUID().toString()");
                baseFragment.setAdBarrierRewardRequestId(requestId);
                AdReporter reporter = AdReporter.instance;
                String adId = String.valueOf(owner.getBarrierRewardAdId());
                String adRequestId = owner.getAdBarrierRewardRequestId();
                FragmentActivity activity = owner.getActivity();
                // By this point the dialog is already dismissed and its timers cancelled. If the
                // fragment has no activity, throwNpe throws instead of showing the ad.
                if (activity != null) {
                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                    RewardAds.RewardListener rewardListener = new DoublePointAdCallback(this);
                    reporter.showActivityAd(adId, adRequestId, activity, rewardListener);
                } else {
                    Intrinsics.throwNpe();
                }
            } else {
                CountdownTask task = (CountdownTask) taskRef.element;
                if (task != null) {
                    task.cancel();
                }

                Timer timer = (Timer) timerRef.element;
                if (timer != null) {
                    timer.cancel();
                }

                if (dialog != null) {
                    dialog.dismiss();
                }

                // This is the no-double path. Teardown is the same as above, then control passes
                // to the owner.
                owner.closePopShowInsertAd();
            }
        }
    }
}
