/*
 * Runs one tick of a dialog countdown on the UI thread, using state held by its UiDispatchTask
 * owner: the counter, the countdown label, the button, the close icon and the timer holder. Each
 * tick lowers the counter and shows the new value. At zero it replaces the countdown with a green,
 * clickable button and the close icon, then cancels both the task and its timer so no more ticks
 * arrive.
 */
package app.earn.gold;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallenia.walker.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;

public final class CountdownRunnable implements Runnable {
    public final UiDispatchTask owner;

    public CountdownRunnable(UiDispatchTask uiDispatchTask) {
        this.owner = uiDispatchTask;
    }

    @Override
    public final void run() {
        UiDispatchTask uiDispatchTask = this.owner;
        // The counter is lowered before it is shown, so a counter starting at 3 shows 2, 1 and
        // then 0 over three ticks.
        uiDispatchTask.counter.element--;
        TextView textView = (TextView) uiDispatchTask.countdownView.element;
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_countdownNum");
        textView.setVisibility(View.VISIBLE);
        textView = (TextView) this.owner.countdownView.element;
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_countdownNum");
        textView.setText(String.valueOf(this.owner.counter.element));
        // Countdown finished: enable the button and show the close icon
        if (this.owner.counter.element == 0) {
            ((TextView) this.owner.buttonView.element).setBackgroundResource(R.drawable.bg_dialog_green_button);
            textView = (TextView) this.owner.buttonView.element;
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_button");
            textView.setVisibility(View.VISIBLE);
            textView = (TextView) this.owner.buttonView.element;
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_button");
            textView.setClickable(true);
            textView = (TextView) this.owner.countdownView.element;
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_countdownNum");
            textView.setVisibility(View.GONE);
            ImageView imageView = (ImageView) this.owner.closeView.element;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "iv_close");
            imageView.setVisibility(View.VISIBLE);
            // Both the task and the timer are stopped here; if a further tick ran it would show -1
            // and never meet the zero branch again.
            this.owner.cancel();
            ((Timer) this.owner.timerHolder.element).cancel();
        }
    }
}
