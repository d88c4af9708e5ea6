/*
 * Timer task that drives the GuaGua activity's countdown. On each run, if the activity has an item
 * that is not completed today and whose timeSlot is zero or more, it refreshes the activity and
 * then lowers timeSlot by one. A missing item, a completed item or a negative timeSlot leaves
 * everything unchanged.
 */
package app.ui.callback;

import com.jalrarix.walke.model.bean.GuaGuaBean;
import com.jalrarix.walke.view.activity.GuaGuaActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.TimerTask;

public final class CountdownTask extends TimerTask {

    public final GuaGuaActivity activity;

    public CountdownTask(GuaGuaActivity guaGuaActivity) {
        this.activity = guaGuaActivity;
    }

    @Override
    public void run() {
        if (this.activity.getItem() != null) {
            GuaGuaBean guaGuaBean = this.activity.getItem();
            if (guaGuaBean != null) {
                if (!guaGuaBean.todayComplete) {
                    guaGuaBean = this.activity.getItem();
                    if (guaGuaBean == null) {
                        Intrinsics.throwNpe();
                    }
                    // The refresh runs before the decrement, so it sees the value from before this
                    // tick. At timeSlot 0 it refreshes once more and drops the value to -1, after
                    // which later runs stop changing it.
                    if (guaGuaBean.timeSlot >= 0) {
                        // 每次任务被调用时，更新倒计时
                        this.activity.refresh();
                        guaGuaBean = this.activity.getItem();
                        if (guaGuaBean == null) {
                            Intrinsics.throwNpe();
                        }
                        guaGuaBean.timeSlot--;
                    }
                }
            } else {
                Intrinsics.throwNpe();
            }
        }
    }
}
