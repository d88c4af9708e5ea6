/*
 * Click handler that turns today's steps into a gold exchange. After an ad-switch check and a
 * one-second debounce it adjusts the step count. Counts under 100, or a stored exchange value
 * above 30000, are rejected with a toast and a status "0" report; otherwise an interstitial is
 * shown. The adjusted count travels in an IntRef to InsertCloseStepCallback, which decides what
 * happens when the ad closes.
 */
package app.earn.gold;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import ad.sdk.adapter.AdReporter;
import ad.sdk.adapter.AdShowSwitch;
import app.ads.PrefsHelper;
import app.ads.ToastHelper;
import app.api.PlaceholderApi;
import com.jalrarix.walke.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

import java.util.HashMap;
import java.util.UUID;

public final class StepCountClickListener implements View.OnClickListener {
   public final MainFragment stepFragment;

   public StepCountClickListener(MainFragment stepFragment) {
      this.stepFragment = stepFragment;
   }

   @Override
   public final void onClick(View view) {
      // With ads switched off, the click does nothing at all.
      if (!AdShowSwitch.instance.isAdEnabled()) {
         return;
      }
      long now = System.currentTimeMillis();
      // at most one request per second
      if(now - MainFragment.getStartMillis(this.stepFragment) < 1000) {
         return;
      }

      // Only accepted clicks move the timestamp, so a click 1000 ms after the last accepted one
      // passes even during rapid tapping.
      MainFragment.setStartMillis(this.stepFragment, now);
      final IntRef stepCountRef = new IntRef();
      // The adjusted count is fixed here, and the close callback later reads this same value.
      stepCountRef.element = MainFragment.invokeAdjustSteps(this.stepFragment, MainFragment.getTodaySteps(this.stepFragment));
      // Fewer than 100 adjusted steps, for example 80, only reports and toasts.
      if(stepCountRef.element < 100) {
         HashMap map = new HashMap();
         map.put("stepNumber", String.valueOf(stepCountRef.element));
         map.put("status", "0");
         PlaceholderApi.INSTANCE.doNothing(map);
         Toast.makeText(this.stepFragment.getContext(), "多多运动，赚取更多金币", Toast.LENGTH_LONG).show();
      } else {
         PrefsHelper prefsHelper = PrefsHelper.instance;
         Context context = this.stepFragment.getContext();
         if(context == null) {
            Intrinsics.throwNpe();
         }

         Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
         // The test is strictly greater, so a stored value of 30000 still allows the ad and 30001
         // does not.
         if(prefsHelper.getIntValue(context, MainFragment.Companion.getLastExchangeStepKey()) > 30000) {
            HashMap limitMap = new HashMap();
            limitMap.put("stepNumber", String.valueOf(stepCountRef.element));
            limitMap.put("status", "0");
            PlaceholderApi.INSTANCE.doNothing(limitMap);
            Toast.makeText(this.stepFragment.getContext(), "今日已达上线", Toast.LENGTH_LONG).show();
         } else {
            ToastHelper.instance.showToast("加载中，请稍后~");
            BaseFragment fragment = this.stepFragment;
            String requestId = UUID.randomUUID().toString();
            Intrinsics.checkExpressionValueIsNotNull(requestId, "UUID.randomUUID().toString()");
            // A fresh id is stored on the fragment and then read back for the request below.
            fragment.setAdNormalInsertRequestId(requestId);
            AdReporter adReporter = AdReporter.instance;
            String adId = String.valueOf(this.stepFragment.getNormalInsertAdId());
            String adRequestId = this.stepFragment.getAdNormalInsertRequestId();
            FragmentActivity activity = this.stepFragment.getActivity();
            if(activity == null) {
               Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            // For example, 5000 steps with 12000 stored reach this call, and when the ad closes
            // the callback shows the success view because 5000 is at least 2000.
            adReporter.showInterstitial(adId, adRequestId, activity, new InsertCloseStepCallback(this, stepCountRef));
         }
      }

   }
}
