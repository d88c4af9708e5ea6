/*
 * Handles the clock-in response. Only on code "200" does it mark the held clock-in item done,
 * reset its time slot, stop the button's animation and restart the sports countdown on that button
 * through EarnGoldFragment.
 */
package app.earn.gold;

import android.widget.TextView;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.EarnGoldBean;

import kotlin.jvm.internal.Intrinsics;

public final class ClockInCallback implements rx.functions.Action1<BaseDataBean<String>> {
    public final ClockInClickListener holder;

    public ClockInCallback(ClockInClickListener clockInClickListener) {
        this.holder = clockInClickListener;
    }

    @Override
    public final void call(BaseDataBean<String> baseDataBean) {
        // Any other code, a failed request included, leaves the item and the button as they were.
        if (Intrinsics.areEqual(baseDataBean.code, "200")) {
            EarnGoldBean.SportsClockInList sportsClockInList = this.holder.clockIn;
            sportsClockInList.status = 1;
            int intervalSeconds = sportsClockInList.intervalSeconds;
            // The time slot is set to the full interval, e.g. 600 when intervalSeconds is 600.
            sportsClockInList.timeSlot = intervalSeconds;
            ((TextView) this.holder.buttonHolder.element).clearAnimation();
            TextView textView = (TextView) this.holder.buttonHolder.element;
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_motion_button");
            EarnGoldFragment.startSportsCountdownFrom(this.holder.host, this.holder.clockIn, textView);
        }
    }
}
