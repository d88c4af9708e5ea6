/*
 * Runs one tick of the sign dialog countdown, using state held in the SignDialogCountdownTask's
 * refs. Each tick lowers the counter and shows it in the countdown view. At zero, the number is
 * swapped for the action button and the close icon. The green button background is applied only
 * when the double-point offer can't be used: there is no gold data, accessDoublePoint isn't 1, or
 * ads are off.
 */
package app.earn.gold;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallenia.walker.R;
import com.jalrarix.walke.model.bean.GetGoldBean;

import java.util.Timer;

import ad.sdk.adapter.AdShowSwitch;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

public final class CountdownTick implements Runnable {
    public final SignDialogCountdownTask task;

    public CountdownTick(SignDialogCountdownTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        IntRef intRef = this.task.countdown;
        // The count drops before it is shown, so a start of 3 shows 2, 1, 0.
        intRef.element--;
        TextView textView = (TextView) this.task.countdownView.element;
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_countdown_num");
        textView.setVisibility(View.VISIBLE);
        TextView textView2 = (TextView) this.task.countdownView.element;
        Intrinsics.checkExpressionValueIsNotNull(textView2, "tv_countdown_num");
        textView2.setText(String.valueOf(this.task.countdown.element));
        if (this.task.countdown.element == 0) {
            GetGoldBean it = EarnGoldFragment.getGetGoldData(this.task.fragment);
            // If gold data is present with accessDoublePoint 1 and ads are on, the button keeps
            // its current background.
            if ((it == null || it.accessDoublePoint != 1 || !AdShowSwitch.INSTANCE.isAdEnabled())) {
                ((TextView) this.task.buttonView.element).setBackgroundResource(R.drawable.bg_dialog_green_button);
            }
            TextView textView3 = (TextView) this.task.buttonView.element;
            Intrinsics.checkExpressionValueIsNotNull(textView3, "tv_button");
            textView3.setVisibility(View.VISIBLE);
            TextView textView4 = (TextView) this.task.countdownView.element;
            Intrinsics.checkExpressionValueIsNotNull(textView4, "tv_countdown_num");
            textView4.setVisibility(View.GONE);
            ImageView imageView = (ImageView) this.task.closeView.element;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "iv_close");
            imageView.setVisibility(View.VISIBLE);
            TextView textView5 = (TextView) this.task.buttonView.element;
            Intrinsics.checkExpressionValueIsNotNull(textView5, "tv_button");
            // The button becomes clickable here, once the count has ended.
            textView5.setClickable(true);
            // Both the TimerTask and its Timer are cancelled, which stops the schedule and ends
            // the timer's thread.
            this.task.cancel();
            ((Timer) this.task.timerRef.element).cancel();
        }
    }
}
