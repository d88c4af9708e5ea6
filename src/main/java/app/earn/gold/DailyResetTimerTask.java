/*
 * Reloads the storm once per formatted date for MainFragment. Each run formats the current time
 * and compares it with the owner's last start date. Only when the string differs does it record
 * the new date and call loadStorm on the main presenter. A missing presenter throws after the date
 * has already been stored.
 */
package app.earn.gold;

import app.earn.MainFragmentPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimerTask;

public final class DailyResetTimerTask extends TimerTask {
    public final MainFragment owner;
    public final SimpleDateFormat dateFormat;

    public DailyResetTimerTask(MainFragment owner, SimpleDateFormat dateFormat) {
        this.owner = owner;
        this.dateFormat = dateFormat;
    }

    @Override
    public void run() {
        String currentDate = dateFormat.format(new Date());
        if (!currentDate.equals(owner.getLastStartDate())) {
            owner.setLastStartDate(currentDate);
            MainFragmentPresenter presenter = MainFragment.getMainPresenter(owner);
            if (presenter == null) {
                throw new NullPointerException();
            }
            presenter.loadStorm();
        }
    }
}
