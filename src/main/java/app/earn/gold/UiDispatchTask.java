package app.earn.gold;

import android.app.Activity;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.TimerTask;

/**
 * Counts down through a timer, but all UI work is handed to the main thread. The shared Ref
 * holders let the posted runnable see the current count, views and timer.
 */
public final class UiDispatchTask extends TimerTask {
   public final LuckyFragment fragment;
   public final IntRef counter;
   public final ObjectRef countdownView;
   public final ObjectRef buttonView;
   public final ObjectRef closeView;
   public final ObjectRef timerHolder;

   public UiDispatchTask(LuckyFragment fragment, IntRef counter, ObjectRef countdownView, ObjectRef buttonView, ObjectRef closeView, ObjectRef timerHolder) {
      this.fragment = fragment;
      this.counter = counter;
      this.countdownView = countdownView;
      this.buttonView = buttonView;
      this.closeView = closeView;
      this.timerHolder = timerHolder;
   }

   @Override
   public void run() {
      // A detached fragment has no activity, so that tick is dropped and nothing is posted.
      Activity activity = this.fragment.getActivity();
      if(activity != null) {
         activity.runOnUiThread(new CountdownRunnable(this));
      }

   }
}
