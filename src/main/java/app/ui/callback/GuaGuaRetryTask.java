/*
 * Runnable that GuaGuaErrorConsumer posts; it reloads data by calling updateArray on that
 * consumer's activity.
 */
package app.ui.callback;

import com.jalrarix.walke.view.activity.GuaGuaActivity;

public final class GuaGuaRetryTask implements Runnable {
   public final GuaGuaErrorConsumer task;

   public GuaGuaRetryTask(GuaGuaErrorConsumer task) {
      this.task = task;
   }

   @Override
   public final void run() {
      this.task.activity.updateArray();
   }
}
