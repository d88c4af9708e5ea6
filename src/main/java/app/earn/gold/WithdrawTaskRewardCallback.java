/*
 * Runs once the server answers a newbie task's reward claim. It works on state held by the
 * NewbieTaskClickListener that created it: that task's bean, its row view, and a counter shared by
 * all newbie rows of EarnGoldFragment. Comparing that counter with the fragment's task count
 * decides when the whole section goes away.
 */
package app.earn.gold;

import android.view.View;

import com.jalrarix.walke.model.bean.GetGoldBean;

import org.jetbrains.annotations.NotNull;

/**
 * After a newbie task reward is received, marks the task as received (-1), hides its view and
 * increments the shared counter.
 */
public final class WithdrawTaskRewardCallback implements EarnGoldFragment.GoldResultCallback {
    public final NewbieTaskClickListener holder;

    public WithdrawTaskRewardCallback(NewbieTaskClickListener newbieTaskClickListener) {
        holder = newbieTaskClickListener;
    }

    @Override
    public void onResult(@NotNull GetGoldBean getGoldBean) {
        // -1 is the value this code uses to mark a received reward; getGoldBean's contents are not
        // read.
        holder.task.isComplete = -1;
        View view = (View) holder.viewRef.element;
        view.setVisibility(View.GONE);
        // The count lives in a one-element array behind the holder's reference. For example, with
        // 3 tasks the third receipt hides the frame.
        Integer[] completedCount = (Integer[]) holder.countRef.element;
        completedCount[0] =  completedCount[0] + 1;
        // hide the whole newbie task frame once every task has been received
        if (EarnGoldFragment.getNewTaskCount(holder.fragment) == ((Integer[]) holder.countRef.element)[0].intValue()) {
            EarnGoldFragment.getNewTaskFrame(holder.fragment).setVisibility(View.GONE);
        }
    }
}
