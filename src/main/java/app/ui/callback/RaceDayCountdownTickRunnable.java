/*
 * Shows the time left until local midnight on RaceActivity's hour, minute and second labels.
 * RaceDayCountdownTimerTask posts one instance per tick to the UI thread. Each run reads the clock
 * anew, so a late tick still shows the current remainder.
 */
package app.ui.callback;

import android.widget.TextView;

import com.jalrarix.walke.view.activity.RaceActivity;

import java.util.Calendar;
import java.util.Date;

public final class RaceDayCountdownTickRunnable implements Runnable {
    public final RaceDayCountdownTimerTask task;

    @Override
    public final void run() {
        // Hours, minutes and seconds all come from this one calendar snapshot.
        Calendar calendar = Calendar.getInstance();
        // Kotlin runtime checks that throw if getInstance or getTime returned null.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(calendar, "calendar");
        // Date's getHours, getMinutes and getSeconds read the default time zone, so the countdown
        // ends at the device's local midnight.
        calendar.setTime(new Date());
        Date time = calendar.getTime();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(time, "calendar.time");
        // Local time until midnight; e.g. at 14:30:15 the labels show 09, 29 and 45.
        String hourText = String.valueOf(23 - time.getHours());
        time = calendar.getTime();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(time, "calendar.time");
        // At minute 59 this gives 0, which the padding below shows as 00.
        String minuteText = String.valueOf(59 - time.getMinutes());
        time = calendar.getTime();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(time, "calendar.time");
        // Seconds run from 1 to 60, minutes 0 to 59, hours 0 to 23.
        String secondText = String.valueOf(60 - time.getSeconds());
        TextView tvHour = this.task.activity.getTvHour();
        // Single digits are left-padded with zero to keep two-digit labels.
        if (hourText.length() == 1) {
            hourText = "0" + hourText;
        }
        tvHour.setText(hourText);
        TextView tvMin = this.task.activity.getTvMin();
        if (minuteText.length() == 1) {
            minuteText = "0" + minuteText;
        }
        tvMin.setText(minuteText);
        // tvMill receives the seconds value.
        TextView tvMill = this.task.activity.getTvMill();
        if (secondText.length() == 1) {
            secondText = "0" + secondText;
        }
        tvMill.setText(secondText);
    }

    public RaceDayCountdownTickRunnable(RaceDayCountdownTimerTask task) {
        this.task = task;
    }
}
