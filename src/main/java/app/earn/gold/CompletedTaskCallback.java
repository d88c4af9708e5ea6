/*
 * Reacts to a gold reward result by marking the held lottery task done and restyling its row. The
 * title shows the count as 3/3, and the button turns gray with the completed label. The button
 * color needs the host fragment's Context; when the fragment has none, throwNpe raises a
 * NullPointerException after the task count and title were already changed.
 */
package app.earn.gold;

import android.content.Context;
import android.widget.TextView;

import com.jalrarix.walke.model.bean.GetGoldBean;
import com.iBookStar.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CompletedTaskCallback implements EarnGoldFragment.GoldResultCallback {
    public final TaskClickListener holder;

    public CompletedTaskCallback(TaskClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(@NotNull GetGoldBean getGoldBean) {
        Intrinsics.checkParameterIsNotNull(getGoldBean, "getGoldBean");
        TaskClickListener taskClickListener = this.holder;
        taskClickListener.task.completeNumber = 1;
        TextView tv_task_title = (TextView) taskClickListener.titleHolder.element;
        Intrinsics.checkExpressionValueIsNotNull(tv_task_title, "tv_task_title");
        // The concatenation yields the task title followed by the fixed 3/3.
        tv_task_title.setText("抽奖赚金币" + 3 + "/" + 3);
        TextView tv_task_button = (TextView) taskClickListener.buttonHolder.element;
        Context context = taskClickListener.host.getContext();
        // The Context is read here, after completeNumber and the title have been set.
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            tv_task_button.setTextColor(context.getResources().getColor(R.color.c999999));
            TextView tv_task_button2 = (TextView) this.holder.buttonHolder.element;
            Intrinsics.checkExpressionValueIsNotNull(tv_task_button2, "tv_task_button");
            tv_task_button2.setText("已完成");
            ((TextView) this.holder.buttonHolder.element).setBackgroundResource(com.jallenia.walker.R.drawable.bg_earn_gold_gray);
            return;
        }
        // Reached only when the context is null; throwNpe throws, so the throw null after it is
        // never run.
        Intrinsics.throwNpe();
        throw null;
    }
}
