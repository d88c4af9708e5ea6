/*
 * On any error from the GuaGua data request, posts a GuaGuaRetryTask to the main thread; that task
 * calls updateArray on the same activity to load the data again.
 */
package app.ui.callback;

import android.os.Handler;
import android.os.Looper;

import com.jalrarix.walke.view.activity.GuaGuaActivity;

import rx.functions.Action1;

public final class GuaGuaErrorConsumer implements Action1<Throwable> {
   public final GuaGuaActivity activity;

   public GuaGuaErrorConsumer(GuaGuaActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Throwable error) {
      // Retry after one second
      (new Handler(Looper.getMainLooper())).postDelayed(new GuaGuaRetryTask(this), 1000L);
   }
}
