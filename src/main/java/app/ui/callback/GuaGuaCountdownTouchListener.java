/*
 * Guards the reward video behind the scratch-card countdown. On a finger down it reads the
 * activity's current GuaGuaBean and checks, in order, that data exists, that today is not already
 * complete, that the cooldown timeSlot has run out and that no cards remain. Only then does it
 * hide the countdown, create a request id and ask AdReporter to show the video ad, with
 * GuaGuaRewardAdListener handling the result. A failed check either ends quietly or shows a toast.
 */
package app.ui.callback;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalrarix.walke.model.bean.GuaGuaBean;
import com.jalrarix.walke.view.activity.GuaGuaActivity;

import java.util.UUID;

import ad.sdk.adapter.AdReporter;
import app.ads.ToastHelper;

/**
 * Touch on the countdown area: with no cards left and no cooldown, it plays a reward video.
 */
public final class GuaGuaCountdownTouchListener implements View.OnTouchListener {
   public final GuaGuaActivity activity;

   public GuaGuaCountdownTouchListener(GuaGuaActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // Every touch is consumed because the method always returns true. The checks run only on
      // DOWN.
      if(event.getAction() == MotionEvent.ACTION_DOWN) {
         // With no card data loaded, the touch is refused with a network toast.
         if(this.activity.getItem() == null) {
            ToastHelper.instance.showToast("网络异常请稍后再试");
            return true;
         }

         GuaGuaBean guaGuaBean = this.activity.getItem();
         // todayComplete takes precedence over the cooldown and the card count: once it is set,
         // only the day-done toast appears.
         if(guaGuaBean.todayComplete) {
            ToastHelper.instance.showToast("明天再来刮卡吧！");
            return true;
         }

         guaGuaBean = this.activity.getItem();
         // The ad is offered only when timeSlot is 0 or less and no cards remain.
         if(guaGuaBean.timeSlot <= 0) {
            guaGuaBean = this.activity.getItem();
            // No cards left: play a reward video
            if(guaGuaBean.remainNumber == 0) {
               RelativeLayout countDownLayout = this.activity.getCountDownLayout();
               if(countDownLayout != null) {
                  // GONE hides the countdown.
                  countDownLayout.setVisibility(View.GONE);
               }

               // A new request id is stored on the activity before the ad shows, and the same id
               // is passed to the ad call.
               String requestId = UUID.randomUUID().toString();
               this.activity.setAdVideoRewardRequestId(requestId);
               AdReporter.instance.showActivityAd(String.valueOf(this.activity.getVideoRewardAdId()), this.activity.getAdVideoRewardRequestId(), this.activity, new GuaGuaRewardAdListener(this));
            }
         }
      }

      return true;
   }
}
