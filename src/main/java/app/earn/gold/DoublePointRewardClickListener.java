/*
 * Click handler for a reward dialog. After a 500 ms tap debounce it stops the dialog's countdown
 * and closes the dialog. It then either plays a rewarded video for double points, or moves on to a
 * delayed interstitial or the fragment's close step. The countdown task and timer come through
 * shared Ref holders, so whatever they hold at click time is what gets cancelled.
 */
package app.earn.gold;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ad.sdk.adapter.AdReporter;
import ad.sdk.adapter.AdShowSwitch;
import app.ads.ToastHelper;
import com.jalrarix.walke.base.BaseFragment;
import com.jalrarix.walke.model.bean.GetGoldBean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.Timer;
import java.util.UUID;

public final class DoublePointRewardClickListener implements View.OnClickListener {
   public final EarnGoldFragment fragment;
   public final GetGoldBean goldBean;
   /**
    * Holds the countdown task; it is read at click time and may be null.
    */
   public final ObjectRef taskRef;
   /**
    * Holds the Timer that drives the countdown; it may be null.
    */
   public final ObjectRef timerRef;
   public final Dialog dialog;
   public final EarnGoldFragment.VideoRewardCallback callback;
   public final boolean showInsertAd;

   public DoublePointRewardClickListener(EarnGoldFragment fragment, GetGoldBean goldBean, ObjectRef taskRef, ObjectRef timerRef, Dialog dialog, EarnGoldFragment.VideoRewardCallback callback, boolean showInsertAd) {
      this.fragment = fragment;
      this.goldBean = goldBean;
      this.taskRef = taskRef;
      this.timerRef = timerRef;
      this.dialog = dialog;
      this.callback = callback;
      this.showInsertAd = showInsertAd;
   }
   @Override
   public final void onClick(View view) {
      long now = System.currentTimeMillis();
      // taps closer than 500 ms to the previous one are ignored
      if(now - EarnGoldFragment.getLastRefreshTime(this.fragment) < 500) {
         // The timestamp still moves on an ignored tap, so a steady burst keeps being ignored:
         // with the last accepted tap at 1000, taps at 1400 and 1800 each come 400 ms after the
         // one before and both drop.
         EarnGoldFragment.setLastRefreshTime(this.fragment, now);
      } else {
         EarnGoldFragment.setLastRefreshTime(this.fragment, now);
         // The video path needs accessDoublePoint equal to 1 and ads switched on; any other value,
         // such as 0, takes the else branch.
         if(this.goldBean.accessDoublePoint == 1 && AdShowSwitch.instance.isAdEnabled()) {
            CountdownTimerTask countdownTask = (CountdownTimerTask)this.taskRef.element;
            if(countdownTask != null) {
               // Cancelling both the task and the timer stops the countdown before the dialog is
               // dismissed.
               countdownTask.cancel();
            }

            Timer timer = (Timer)this.timerRef.element;
            if(timer != null) {
               timer.cancel();
            }

            if(this.dialog != null) {
               this.dialog.dismiss();
            }

            ToastHelper.instance.showToast("加载中，请稍后~");
            BaseFragment baseFragment = this.fragment;
            // Each accepted tap gets a new UUID, so every video request carries its own id.
            String requestId = UUID.randomUUID().toString();
            Intrinsics.checkExpressionValueIsNotNull(requestId, "UUID.randomUUID().toString()");
            baseFragment.setAdVideoRewardRequestId(requestId);
            AdReporter adReporter = AdReporter.instance;
            String adId = String.valueOf(this.fragment.getVideoRewardAdId());
            // The id is read back from the fragment right after being set, so the ad call receives
            // the new id.
            String adRequestId = this.fragment.getAdVideoRewardRequestId();
            FragmentActivity activity = this.fragment.getActivity();
            // This throws if the fragment is no longer attached to an activity.
            if(activity == null) {
               Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            adReporter.showActivityAd(adId, adRequestId, activity, new StormDoubleVideoListener(this));
         } else {
            CountdownTimerTask countdownTask = (CountdownTimerTask)this.taskRef.element;
            if(countdownTask != null) {
               countdownTask.cancel();
            }

            Timer timer = (Timer)this.timerRef.element;
            if(timer != null) {
               timer.cancel();
            }

            if(this.dialog != null) {
               this.dialog.dismiss();
            }

            // The interstitial request is posted to the main looper one second later, after
            // dismiss has already been called.
            if(this.showInsertAd) {
               (new Handler(Looper.getMainLooper())).postDelayed(new InsertAdRequestRunnable(this), 1000);
            } else {
               this.fragment.closePopShowInsertAd();
            }
         }
      }
   }
}
