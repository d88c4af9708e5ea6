/*
 * Applies a successful bind-WeChat claim. It hides the task's view and increments the
 * completed-task counter shared through countRef. When the counter reaches the fragment's task
 * count, it hides the whole newbie frame. It then marks the task with isComplete = -1.
 */
package app.earn.gold;

import android.view.View;

import com.jalrarix.walke.model.bean.GetGoldBean;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class BindWechatCallback implements EarnGoldFragment.GoldResultCallback {

    public final BindWechatClickListener listener;

    public BindWechatCallback(BindWechatClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(@NotNull GetGoldBean getGoldBean) {
        Intrinsics.checkParameterIsNotNull(getGoldBean, "getGoldBean");
        View taskView = (View) listener.viewRef.element;
        Intrinsics.checkExpressionValueIsNotNull(taskView, "view");
        // Gone, not invisible, so the task view stops taking layout space.
        taskView.setVisibility(View.GONE);
        Integer[] completedCount = (Integer[]) listener.countRef.element;
        // countRef holds a one-element Integer array so every task callback shares one counter.
        // With 3 tasks, the third claim moves it from 2 to 3 and the frame hides.
        completedCount[0] = completedCount[0] + 1;
        // Hide the newbie task frame once every task is done
        if (EarnGoldFragment.getNewTaskCount(listener.fragment) == ((Integer[]) listener.countRef.element)[0]) {
            EarnGoldFragment.getNewTaskFrame(listener.fragment).setVisibility(View.GONE);
        }

        listener.task.isComplete = -1;
    }
}
