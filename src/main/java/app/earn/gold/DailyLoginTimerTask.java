/*
 * Detects a change of formatted date for EarnGoldFragment. Each run formats the current time with
 * the given pattern and compares it with the fragment's last start date. Only when they differ
 * does it store the new date and resubmit the presenter request with an empty map, so runs on the
 * same date do nothing.
 */
package app.earn.gold;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimerTask;

public final class DailyLoginTimerTask extends TimerTask {
    public final EarnGoldFragment fragment;
    public final SimpleDateFormat dateFormat;

    public DailyLoginTimerTask(EarnGoldFragment fragment, SimpleDateFormat dateFormat) {
        this.fragment = fragment;
        this.dateFormat = dateFormat;
    }

    @Override
    public void run() {
        String currentDate = dateFormat.format(new Date());
        if (!currentDate.equals(fragment.getLastStartDate())) {
            fragment.setLastStartDate(currentDate);
            EarnGoldFragment.getPresenter(fragment).submitParams(new HashMap<String, String>(), fragment);
        }
    }
}
