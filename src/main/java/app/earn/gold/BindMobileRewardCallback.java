/*
 * Reacts to a successful gold claim for one task. It sets the task's isComplete field, hides that
 * task's view, and adds one to a counter. The counter is shared with other listeners through
 * countRef. When the counter equals the fragment's new-task count, the whole new-task frame is
 * hidden.
 */
package app.earn.gold;

import android.view.View;

import com.jalrarix.walke.model.bean.GetGoldBean;

import org.jetbrains.annotations.NotNull;

/**
 * Same steps as WithdrawTaskRewardCallback, driven by a BindMobileClickListener.
 */
public final class BindMobileRewardCallback implements EarnGoldFragment.GoldResultCallback {
    public final BindMobileClickListener holder;

    public BindMobileRewardCallback(BindMobileClickListener bindMobileClickListener) {
        holder = bindMobileClickListener;
    }

    @Override
    public void onResult(@NotNull GetGoldBean getGoldBean) {
        // The task's state changes before any view work, so it is set even if a later cast or view
        // call throws.
        holder.task.isComplete = -1;
        View view = (View) holder.viewRef.element;
        view.setVisibility(View.GONE);
        // A one-element array behind the holder's reference, so the increment is visible to every
        // holder of the same reference.
        Integer[] completedCount = (Integer[]) holder.countRef.element;
        completedCount[0] =  completedCount[0] + 1;
        // hide the whole newbie task frame once every task has been received
        if (EarnGoldFragment.getNewTaskCount(holder.fragment) == ((Integer[]) holder.countRef.element)[0].intValue()) {
            // For example, with a new-task count of 3 and the counter at 2, this claim raises the
            // counter to 3 and the frame is hidden.
            EarnGoldFragment.getNewTaskFrame(holder.fragment).setVisibility(View.GONE);
        }
    }
}
