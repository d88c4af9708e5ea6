/*
 * Performs the same row update as SportsCompleteCallback, but reached directly from
 * ClockInClickListener rather than through a video callback. completeNumber goes up by one on the
 * shared clock-in. When it equals total the button becomes a gray "已完成"; otherwise it becomes a
 * green "做运动" and status is reset to 0. The progress bar and count text follow.
 */
package app.earn.gold;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrarix.walke.model.bean.EarnGoldBean;
import com.jalrarix.walke.model.bean.GetGoldBean;
import com.iBookStar.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SportsProgressCallback implements EarnGoldFragment.GoldResultCallback {
    /**
     * The row's listener, holding clockIn, the host and the button, progress and count views.
     */
    public final ClockInClickListener holder;

    @Override
    // app.earn.gold.EarnGoldFragment.GoldResultCallback
    public void onResult(@NotNull GetGoldBean getGoldBean) {
        Intrinsics.checkNotNullParameter(getGoldBean, "getGoldBean");
        EarnGoldBean.SportsClockInList sportsClockInList = this.holder.clockIn;
        sportsClockInList.completeNumber++;
        // With a total of 3, the third result finishes the row; the first two reset it for another
        // round.
        if (sportsClockInList.completeNumber == sportsClockInList.total) {
            TextView tv_motion_button = (TextView) this.holder.buttonHolder.element;
            Intrinsics.checkNotNullExpressionValue(tv_motion_button, "tv_motion_button");
            tv_motion_button.setText("已完成");
            TextView textView = (TextView) this.holder.buttonHolder.element;
            // A null context throws a NullPointerException after the text is already "已完成",
            // leaving the colour and background unchanged.
            Context context = this.holder.host.getContext();
            if (context != null) {
                Intrinsics.checkNotNullExpressionValue(context, "context!!");
                // The colour comes from com.iBookStar.R, while the drawables come from
                // com.jallenia.walker.R.
                textView.setTextColor(context.getResources().getColor(R.color.c999999));
                ((TextView) this.holder.buttonHolder.element).clearAnimation();
                ((TextView) this.holder.buttonHolder.element).setBackgroundResource(com.jallenia.walker.R.drawable.bg_earn_gold_gray);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            ((TextView) this.holder.buttonHolder.element).clearAnimation();
            TextView tv_motion_button2 = (TextView) this.holder.buttonHolder.element;
            Intrinsics.checkNotNullExpressionValue(tv_motion_button2, "tv_motion_button");
            tv_motion_button2.setText("做运动");
            ((TextView) this.holder.buttonHolder.element).setBackgroundResource(com.jallenia.walker.R.drawable.bg_earn_gold_green_button);
            // Status goes back to 0, reversing the 1 that SportsClockInSuccessCallback sets.
            this.holder.clockIn.status = 0;
        }
        ProgressBar progressBar = (ProgressBar) this.holder.progressHolder.element;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pb_motion_process");
        // The bar takes the raw count, for example 2 for 2/3, and the text below shows "2/3".
        progressBar.setProgress(this.holder.clockIn.completeNumber);
        TextView textView2 = (TextView) this.holder.processHolder.element;
        Intrinsics.checkNotNullExpressionValue(textView2, "tv_motion_process");
        textView2.setText(String.valueOf(this.holder.clockIn.completeNumber) + "/" + this.holder.clockIn.total);
    }

    public SportsProgressCallback(ClockInClickListener clockInClickListener) {
        this.holder = clockInClickListener;
    }
}
