package app.earn.gold;

import android.view.View;

import com.jalrarix.walke.model.bean.GetGoldBean;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Invite-code reward result. It marks the newbie task done, hides its view, counts it and
 * dismisses the invite dialog.
 */
public final class GetGoldCallback implements EarnGoldFragment.GoldResultCallback {

    public final InviteDialogCallback callback;

    @Override
    public void onResult(@NotNull GetGoldBean getGoldBean) {
        Intrinsics.checkParameterIsNotNull(getGoldBean, "getGoldBean");
        InviteCodeClickListener inviteListener = callback.listener;
        inviteListener.newbieTask.isComplete = -1;
        View taskView = (View) inviteListener.viewRef.element;
        Intrinsics.checkExpressionValueIsNotNull(taskView, "view");
        taskView.setVisibility(View.GONE);
        Integer[] completedCount = (Integer[]) inviteListener.countRef.element;
        // The completed counter is shared through countRef. When it equals getNewTaskCount, for
        // example 3 of 3, the whole newbie frame hides.
        completedCount[0] = completedCount[0] + 1;
        // Hide the newbie task frame once every task is done
        if (EarnGoldFragment.getNewTaskCount(inviteListener.fragment) == ((Integer[]) inviteListener.countRef.element)[0]) {
            EarnGoldFragment.getNewTaskFrame(inviteListener.fragment).setVisibility(View.GONE);
        }

        callback.dialog.dismiss();
    }

    public GetGoldCallback(InviteDialogCallback callback) {
        this.callback = callback;
    }
}
