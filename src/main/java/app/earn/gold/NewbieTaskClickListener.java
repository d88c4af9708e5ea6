/*
 * Handles a click on a newbie withdraw task. Clicks within 500 ms of the fragment's last recorded
 * time are ignored. An incomplete task opens the withdraw screen, and any other task value asks
 * the server to grant the withdraw reward.
 */
package app.earn.gold;

import kotlin.jvm.internal.Ref;

import android.content.Intent;
import android.view.View;

import com.jalrarix.walke.model.bean.EarnGoldBean;
import com.jalrarix.walke.view.activity.WithDrawActivity;

import java.util.HashMap;


public final class NewbieTaskClickListener implements View.OnClickListener {
    public final EarnGoldFragment fragment;

    public final EarnGoldBean.NewbieTaskList task;

    /**
     * Shared holders for the task view and the done count; the reward callback reaches them
     * through this listener.
     */
    public final Ref.ObjectRef viewRef;

    public final Ref.ObjectRef countRef;

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // ignore repeated clicks within 500 ms
        if (currentTimeMillis - EarnGoldFragment.getLastRefreshTime(fragment) < 500) {
            return;
        }
        EarnGoldFragment.setLastRefreshTime(fragment, currentTimeMillis);
        // Only 0 counts as incomplete; e.g. 1 or 2 both go to the reward request.
        if (task.isComplete == 0) {
            Intent intent = new Intent(fragment.getContext(), WithDrawActivity.class);
            fragment.startActivity(intent);
            return;
        }
        // Sent with an empty parameter map. WithdrawTaskRewardCallback then updates the task view and
        // the counter.
        EarnGoldFragment.requestEarnData(fragment, "/point/receiveWithdrawPoint", new HashMap(), new WithdrawTaskRewardCallback(this));
    }

    public NewbieTaskClickListener(EarnGoldFragment earnFragment, EarnGoldBean.NewbieTaskList newbieTask, Ref.ObjectRef taskViewRef, Ref.ObjectRef doneCountRef) {
        fragment = earnFragment;
        task = newbieTask;
        viewRef = taskViewRef;
        countRef = doneCountRef;
    }
}
