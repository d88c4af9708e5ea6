/*
 * Updates a daily trial-play task row after the star-task reward is granted. It increments the
 * task's completeNumber in place and rewrites the title. It then either restarts the row's
 * countdown from the server's timeSlot or marks the row done. Finally it syncs the progress bar
 * and the count text. The row's task and views come from the TaskClickListener, reached through
 * ReceiveStarTaskAdListener and then PointTaskDataCallback.
 */
package app.earn.gold;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallenia.walker.R;
import com.jalrarix.walke.model.bean.EarnGoldBean;
import com.jalrarix.walke.model.bean.GetGoldBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DailyTaskProgressCallback implements EarnGoldFragment.GoldResultCallback {
    /**
     * Path back to the row's TaskClickListener: wrapper.holder.viewHolder.
     */
    public final ReceiveStarTaskAdListener wrapper;

    @Override
    // app.earn.gold.EarnGoldFragment.GoldResultCallback
    public void onResult(@NotNull GetGoldBean getGoldBean) {
        Intrinsics.checkNotNullParameter(getGoldBean, "getGoldBean");
        TaskClickListener taskClickListener = this.wrapper.holder.viewHolder;
        EarnGoldBean.PointDailyTaskList task = taskClickListener.task;
        // Mutates the task object held by the listener, so later reads of completeNumber see the
        // new value.
        task.completeNumber++;
        TextView tv_task_title = (TextView) taskClickListener.titleHolder.element;
        Intrinsics.checkNotNullExpressionValue(tv_task_title, "tv_task_title");
        // After the second of five completions the title reads 试玩赚金币2/5.
        tv_task_title.setText("试玩赚金币" + this.wrapper.holder.viewHolder.task.completeNumber + '/' + this.wrapper.holder.viewHolder.task.total);
        TaskClickListener taskClickListener2 = this.wrapper.holder.viewHolder;
        EarnGoldBean.PointDailyTaskList task2 = taskClickListener2.task;
        // With 2 of 5 done the task is still open: the server's timeSlot becomes the next wait,
        // and the button turns gray while it counts down. At 5 of 5 the else branch marks the task
        // done.
        if (task2.completeNumber < task2.total) {
            task2.timeSlot = getGoldBean.timeSlot;
            ((TextView) taskClickListener2.buttonHolder.element).setBackgroundResource(R.drawable.bg_earn_gold_gray);
            TaskClickListener taskClickListener3 = this.wrapper.holder.viewHolder;
            EarnGoldFragment earnGoldFragment = taskClickListener3.host;
            EarnGoldBean.PointDailyTaskList task3 = taskClickListener3.task;
            TextView tv_task_button = (TextView) taskClickListener3.buttonHolder.element;
            Intrinsics.checkNotNullExpressionValue(tv_task_button, "tv_task_button");
            EarnGoldFragment.startDailyTaskCountdownFrom(earnGoldFragment, task3, tv_task_button);
        } else {
            TextView textView = (TextView) taskClickListener2.buttonHolder.element;
            Context context = this.wrapper.holder.viewHolder.host.getContext();
            // With no context (a detached fragment) a NullPointerException is thrown before the
            // button is marked done.
            if (context != null) {
                Intrinsics.checkNotNullExpressionValue(context, "context!!");
                textView.setTextColor(context.getResources().getColor(com.iBookStar.R.color.c999999));
                TextView tv_task_button2 = (TextView) this.wrapper.holder.viewHolder.buttonHolder.element;
                Intrinsics.checkNotNullExpressionValue(tv_task_button2, "tv_task_button");
                tv_task_button2.setText("已完成");
                ((TextView) this.wrapper.holder.viewHolder.buttonHolder.element).setBackgroundResource(R.drawable.bg_earn_gold_gray);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        ProgressBar progressBar = (ProgressBar) this.wrapper.holder.viewHolder.progressHolder.element;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pb_motion_process");
        // The bar gets the raw count, not a percentage; for example 3 for 3/5.
        progressBar.setProgress(this.wrapper.holder.viewHolder.task.completeNumber);
        TextView textView2 = (TextView) this.wrapper.holder.viewHolder.processHolder.element;
        Intrinsics.checkNotNullExpressionValue(textView2, "tv_motion_process");
        textView2.setText(String.valueOf(this.wrapper.holder.viewHolder.task.completeNumber) + "/" + this.wrapper.holder.viewHolder.task.total);
    }

    public DailyTaskProgressCallback(ReceiveStarTaskAdListener receiveStarTaskAdListener) {
        this.wrapper = receiveStarTaskAdListener;
    }
}
