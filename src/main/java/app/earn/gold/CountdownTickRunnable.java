/*
 * Runs one countdown step on the UI thread. It decrements the shared counter and shows it in the
 * countdown text. When the counter reaches zero it swaps the countdown for the action button and
 * close icon, then stops both the task and its Timer.
 */
package app.earn.gold;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ad.sdk.adapter.AdShowSwitch;
import com.jallenia.walker.R;
import com.jalrarix.walke.model.bean.BarrierBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;

public final class CountdownTickRunnable
implements Runnable {
    public final CountdownTask task;

    public CountdownTickRunnable(CountdownTask countdownTask) {
        this.task = countdownTask;
    }

    @Override
    public final void run() {
        CountdownTask countdownTask = this.task;
        // The decrement comes before display, so a counter starting at 3 shows 2, then 1, and on
        // the third tick lands on 0 and the finish branch runs.
        --countdownTask.secondsLeft.element;
        TextView textView = (TextView)this.task.countdownText.element;
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_countdownNum");
        textView.setVisibility(View.VISIBLE);
        textView = (TextView)this.task.countdownText.element;
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_countdownNum");
        textView.setText((CharSequence)String.valueOf(this.task.secondsLeft.element));
        countdownTask = this.task;
        // The counter must start above zero; the check is exact equality, so the finish steps run
        // only on the tick that lands exactly on 0.
        if (countdownTask.secondsLeft.element == 0) {
            BarrierBean barrierBean = countdownTask.barrier;
            // The green background is applied unless the barrier allows double points
            // (accessDoublePoint 1) and ads are enabled; in that case the button keeps its
            // existing background.
            if (barrierBean == null || barrierBean.accessDoublePoint != 1 || !AdShowSwitch.INSTANCE.isAdEnabled()) {
                ((TextView)this.task.buttonView.element).setBackgroundResource(R.drawable.bg_dialog_green_button);
            }
            textView = (TextView)this.task.buttonView.element;
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_button");
            textView.setVisibility(View.VISIBLE);
            textView = (TextView)this.task.buttonView.element;
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_button");
            textView.setClickable(true);
            textView = (TextView)this.task.countdownText.element;
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_countdownNum");
            textView.setVisibility(View.GONE);
            ImageView imageView = (ImageView)this.task.closeView.element;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "iv_close");
            imageView.setVisibility(View.VISIBLE);
            // Cancels the task and then the shared Timer, so no further ticks are scheduled.
            this.task.cancel();
            ((Timer)this.task.timerRef.element).cancel();
        }
    }
}
