/*
 * Timer job that watches for a new day, as rendered by the supplied date format. When the
 * formatted current date differs from the fragment's stored last start date, it stores the new
 * date and refreshes the lucky-draw data.
 */
package app.earn.gold;

import com.jalrarix.walke.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimerTask;

public final class DateChangeTask
extends TimerTask {
    public final SimpleDateFormat dateFormat;
    public final LuckyFragment fragment;

    public DateChangeTask(LuckyFragment luckyFragment, SimpleDateFormat simpleDateFormat) {
        this.fragment = luckyFragment;
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public void run() {
        String currentDate = this.dateFormat.format(new Date());
        // The comparison is on the formatted string, so the format's pattern decides how often a
        // refresh fires.
        if (!Intrinsics.areEqual(currentDate, this.fragment.getLastStartDate())) {
            BaseFragment baseFragment = this.fragment;
            Intrinsics.checkExpressionValueIsNotNull(currentDate, "currentDate");
            baseFragment.setLastStartDate(currentDate);
            LuckyFragment.refreshLuckData(this.fragment);
        }
    }
}
