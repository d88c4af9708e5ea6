/*
 * Timer task that watches for a change of day. Each run formats the current time with the given
 * pattern. When the result differs from the activity's stored today value, it stores the new
 * string and asks the activity to rebuild its data.
 */
package app.ui.callback;

import com.jalrarix.walke.view.activity.GuaGuaActivity;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimerTask;

public final class DateChangeTask extends TimerTask {

    public final GuaGuaActivity activity;
    public final SimpleDateFormat dateFormat;

    public DateChangeTask(GuaGuaActivity guaGuaActivity, SimpleDateFormat simpleDateFormat) {
        this.activity = guaGuaActivity;
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public void run() {
        // 获取当前时间
        String currentDate = this.dateFormat.format(new Date());
        // How often this fires depends on the pattern. With a day-level pattern it fires once
        // after the date rolls over, while a pattern that includes seconds would fire on every
        // run.
        if (!Intrinsics.areEqual(currentDate, this.activity.getToday())) {
            // 更新today变量
            Intrinsics.checkExpressionValueIsNotNull(currentDate, "currentDate");
            this.activity.setToday(currentDate);
            // 调用刷新数据方法
            this.activity.updateArray();
        }
    }
}
