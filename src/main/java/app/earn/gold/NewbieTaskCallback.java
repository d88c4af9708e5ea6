/*
 * Applies a successful reward claim for a newbie task. It marks the task with isComplete -1, hides
 * that task's row and bumps the shared completed-task count. When the count reaches the fragment's
 * task total, it hides the whole newbie frame.
 */
package app.earn.gold;

import android.view.View;

import com.jalrarix.walke.model.bean.EarnGoldBean;
import com.jalrarix.walke.model.bean.GetGoldBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NewbieTaskCallback
implements EarnGoldFragment.GoldResultCallback {
    public final InviteCodeClickListener owner;

    public NewbieTaskCallback(InviteCodeClickListener inviteCodeClickListener) {
        this.owner = inviteCodeClickListener;
    }

    @Override
    public void onResult(@NotNull GetGoldBean getGoldBean) {
        // The callback contract requires a non-null result, though its fields are not read.
        Intrinsics.checkParameterIsNotNull(getGoldBean, "getGoldBean");
        EarnGoldBean.NewbieTaskList newbieTaskList = this.owner.newbieTask;
        // The value -1 differs from 0, which InviteCodeClickListener treats as the state that
        // opens the code-entry dialog.
        newbieTaskList.isComplete = -1;
        View view = (View)this.owner.viewRef.element;
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        view.setVisibility(View.GONE);
        // countRef holds a one-element array counting claimed tasks. Once the count equals
        // getNewTaskCount, for example after the third of three, the whole frame is hidden.
        Integer[] completedCount = (Integer[])this.owner.countRef.element;
        completedCount[0] = completedCount[0] + 1;
        if (EarnGoldFragment.getNewTaskCount(this.owner.fragment) == ((Integer[])this.owner.countRef.element)[0].intValue()) {
            EarnGoldFragment.getNewTaskFrame(this.owner.fragment).setVisibility(View.GONE);
        }
    }
}
