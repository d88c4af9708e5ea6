/*
 * Updates a video-watching task row after the server grants its reward. It raises the task's
 * count, rewrites the title, then either restarts the cooldown or marks the task finished, and
 * finally refreshes the progress bar and its text. The views come from holder objects on
 * wrapper.owner, a TaskClickListener that also keeps the task bean and the host EarnGoldFragment.
 * The count is changed on that shared bean, so every later read through the owner sees the new
 * value, and the bean's total decides which branch runs.
 */
package app.earn.gold;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallenia.walker.R;
import com.jalrarix.walke.model.bean.EarnGoldBean;
import com.jalrarix.walke.model.bean.GetGoldBean;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class VideoTaskRewardCallback implements EarnGoldFragment.GoldResultCallback {
    /**
     * Reached only through its owner field; everything this callback changes lives on that owner,
     * not here.
     */
    public final VideoRewardListener wrapper;

    public VideoTaskRewardCallback(VideoRewardListener wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onResult(@NotNull GetGoldBean getGoldBean) {
        // Only the new timeSlot is read from getGoldBean; the reward amount itself is not used
        // here.
        Intrinsics.checkParameterIsNotNull(getGoldBean, "getGoldBean");
        TaskClickListener taskClickListener = this.wrapper.owner;
        // Counts one more watched video before the title is rebuilt. Example: 2 of 5 becomes
        // "3/5".
        taskClickListener.task.completeNumber++;
        TextView tv_task_title = (TextView) taskClickListener.titleHolder.element;
        Intrinsics.checkExpressionValueIsNotNull(tv_task_title, "tv_task_title");
        tv_task_title.setText("看视频赚金币" + this.wrapper.owner.task.completeNumber + "/" + this.wrapper.owner.task.total);
        EarnGoldBean.PointDailyTaskList pointDailyTaskList = this.wrapper.owner.task;
        // While below total, the button turns gray and a new countdown starts from the server's
        // timeSlot. Example: total 5 and count now 5 gives 5 < 5 false, so the task shows as
        // finished.
        if (pointDailyTaskList.completeNumber < pointDailyTaskList.total) {
            // The server's new timeSlot is copied onto the bean before the countdown call, which
            // is handed that same bean.
            pointDailyTaskList.timeSlot = getGoldBean.timeSlot;
            ((TextView) this.wrapper.owner.buttonHolder.element).setBackgroundResource(R.drawable.bg_earn_gold_gray);
            TextView tv_task_button = (TextView) this.wrapper.owner.buttonHolder.element;
            Intrinsics.checkExpressionValueIsNotNull(tv_task_button, "tv_task_button");
            EarnGoldFragment.startDailyTaskCountdownFrom(this.wrapper.owner.host, this.wrapper.owner.task, tv_task_button);
        } else {
            TextView tv_task_button2 = (TextView) this.wrapper.owner.buttonHolder.element;
            // With no context, throwNpe fires after the count was already raised. The progress bar
            // and text below are then not updated.
            Context context = this.wrapper.owner.host.getContext();
            if (context != null) {
                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                // Gray text, gray background and the finished label together mark the button as
                // done, and no countdown is started in this branch.
                tv_task_button2.setTextColor(context.getResources().getColor(com.iBookStar.R.color.c999999));
                TextView tv_task_button3 = (TextView) this.wrapper.owner.buttonHolder.element;
                Intrinsics.checkExpressionValueIsNotNull(tv_task_button3, "tv_task_button");
                tv_task_button3.setText("已完成");
                ((TextView) this.wrapper.owner.buttonHolder.element).setBackgroundResource(R.drawable.bg_earn_gold_gray);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // Runs in both branches. The bar takes the raw count, e.g. 3, and the text shows
        // count/total, e.g. "3/5".
        ProgressBar pb_motion_process = (ProgressBar) this.wrapper.owner.progressHolder.element;
        Intrinsics.checkExpressionValueIsNotNull(pb_motion_process, "pb_motion_process");
        pb_motion_process.setProgress(this.wrapper.owner.task.completeNumber);
        TextView tv_motion_process = (TextView) this.wrapper.owner.processHolder.element;
        Intrinsics.checkExpressionValueIsNotNull(tv_motion_process, "tv_motion_process");
        tv_motion_process.setText(String.valueOf(this.wrapper.owner.task.completeNumber) + "/" + this.wrapper.owner.task.total);
    }
}
