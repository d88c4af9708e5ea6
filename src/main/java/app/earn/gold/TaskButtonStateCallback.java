/*
 * Sets an invite task's button from the server's access flag, writing the flag onto the shared
 * task in place. With access 1 the task becomes claimable: the button pulses and reads "立即领取" on
 * red, and the fragment shows the success dialog. Any other value resets access to 0 and stops the
 * pulse, and the button reads "去邀请" on green.
 */
package app.earn.gold;

import android.widget.TextView;

import app.ads.ViewAnimations;

import com.jallenia.walker.R;
import com.jalrarix.walke.model.bean.EarnGoldBean;
import com.jalrarix.walke.model.bean.GetGoldBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TaskButtonStateCallback implements EarnGoldFragment.GoldResultCallback {
    /**
     * Gives the row's task, host fragment and button view.
     */
    public final TaskClickListener viewHolder;

    @Override
    // app.earn.gold.EarnGoldFragment.GoldResultCallback
    public void onResult(@NotNull GetGoldBean getGoldBean) {
        Intrinsics.checkNotNullParameter(getGoldBean, "getGoldBean");
        // Claimable: the button pulses and turns red. The success dialog then refreshes the gold
        // totals through InviteTaskRefreshCallback.
        if (getGoldBean.access == 1) {
            ViewAnimations.pulse((TextView) this.viewHolder.buttonHolder.element);
            TaskClickListener taskClickListener = this.viewHolder;
            EarnGoldBean.PointDailyTaskList task = taskClickListener.task;
            // Stored on the task so that its access matches the button; the other path writes 0.
            task.access = 1;
            TextView tv_task_button = (TextView) taskClickListener.buttonHolder.element;
            Intrinsics.checkNotNullExpressionValue(tv_task_button, "tv_task_button");
            tv_task_button.setText("立即领取");
            ((TextView) this.viewHolder.buttonHolder.element).setBackgroundResource(R.drawable.bg_earn_gold_red_button);
            EarnGoldFragment.showStormSuccessDialogFrom(this.viewHolder.host, getGoldBean, false, new InviteTaskRefreshCallback(this));
            return;
        }
        // Any access other than 1, including 0 or a negative value, lands here.
        TaskClickListener taskClickListener2 = this.viewHolder;
        EarnGoldBean.PointDailyTaskList task2 = taskClickListener2.task;
        task2.access = 0;
        ((TextView) taskClickListener2.buttonHolder.element).clearAnimation();
        TextView tv_task_button2 = (TextView) this.viewHolder.buttonHolder.element;
        Intrinsics.checkNotNullExpressionValue(tv_task_button2, "tv_task_button");
        tv_task_button2.setText("去邀请");
        ((TextView) this.viewHolder.buttonHolder.element).setBackgroundResource(R.drawable.bg_earn_gold_green_button);
    }

    public TaskButtonStateCallback(TaskClickListener taskClickListener) {
        this.viewHolder = taskClickListener;
    }
}
