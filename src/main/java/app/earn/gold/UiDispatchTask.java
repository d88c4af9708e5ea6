package app.earn.gold;

import android.app.Activity;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.TimerTask;

/**
 * Counts down through a timer, but all UI work is handed to the main thread. The shared Ref
 * holders let the posted runnable see the current task, timer, dialog and callback.
 */
public final class UiDispatchTask extends TimerTask {
   public final LuckyFragment fragment;
   public final IntRef counter;
   public final ObjectRef taskRef;
   public final ObjectRef timerRef;
   public final ObjectRef dialogRef;
   public final ObjectRef callbackRef;

   public UiDispatchTask(LuckyFragment fragment, IntRef counter, ObjectRef taskRef, ObjectRef timerRef, ObjectRef dialogRef, ObjectRef callbackRef) {
      this.fragment = fragment;
      this.counter = counter;
      this.taskRef = taskRef;
      this.timerRef = timerRef;
      this.dialogRef = dialogRef;
      this.callbackRef = callbackRef;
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
