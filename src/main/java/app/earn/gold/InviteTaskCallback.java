/*
 * Applies the invite access response to the held task button. With access 1, the task is marked
 * accessible and the button pulses, reads 立即领取 and turns red. In every other case, a null bean or
 * null data included, the animation is cleared and the button reads 去邀请 in green.
 */
package app.earn.gold;

import android.widget.TextView;

import com.jallenia.walker.R;
import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.AccessBean;
import com.jalrarix.walke.model.bean.EarnGoldBean;

import app.ads.ViewAnimations;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class InviteTaskCallback implements rx.functions.Action1<BaseDataBean<AccessBean>> {
    public final EarnGoldFragment fragment;
    public final ObjectRef holder;
    public final EarnGoldBean.PointDailyTaskList task;

    public InviteTaskCallback(EarnGoldFragment fragment, ObjectRef holder, EarnGoldBean.PointDailyTaskList task) {
        this.fragment = fragment;
        this.holder = holder;
        this.task = task;
    }

    @Override
    public final void call(BaseDataBean<AccessBean> bean) {
        // Runs first on each call, whatever the response: a no-op runnable is posted to the
        // fragment's handler with a delay of 60000 ms, which is 60 seconds.
        EarnGoldFragment.getHandlerOf(this.fragment).postDelayed(NoOpRunnable.instance, 60000);
        // Checking bean and data for null first means access is never read from a null object.
        if ((bean != null ? (AccessBean) bean.data : null) != null && (bean != null ? (AccessBean) bean.data : null).access == 1) {
            ViewAnimations.pulse((TextView) this.holder.element);
            // task.access is set only on this path; the other path leaves it as it was.
            this.task.access = 1;
            TextView tv_task_button = (TextView) this.holder.element;
            Intrinsics.checkExpressionValueIsNotNull(tv_task_button, "tv_task_button");
            tv_task_button.setText("立即领取");
            ((TextView) this.holder.element).setBackgroundResource(R.drawable.bg_earn_gold_red_button);
            return;
        }
        ((TextView) this.holder.element).clearAnimation();
        TextView tv_task_button2 = (TextView) this.holder.element;
        Intrinsics.checkExpressionValueIsNotNull(tv_task_button2, "tv_task_button");
        tv_task_button2.setText("去邀请");
        ((TextView) this.holder.element).setBackgroundResource(R.drawable.bg_earn_gold_green_button);
    }
}
