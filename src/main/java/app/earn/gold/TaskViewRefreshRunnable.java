/*
 * Binds a host fragment, one daily task and the text view that shows it. On run it passes all
 * three to the fragment's startDailyTaskCountdownFrom, so that call can be queued as a Runnable.
 */
package app.earn.gold;

import android.widget.TextView;

import com.jalrarix.walke.model.bean.EarnGoldBean;

public final class TaskViewRefreshRunnable implements Runnable {
    public final TextView view;
    public final EarnGoldBean.PointDailyTaskList task;
    public final EarnGoldFragment host;

    public TaskViewRefreshRunnable(EarnGoldFragment earnGoldFragment, EarnGoldBean.PointDailyTaskList pointDailyTaskList, TextView textView) {
        this.host = earnGoldFragment;
        this.task = pointDailyTaskList;
        this.view = textView;
    }

    @Override
    public final void run() {
        EarnGoldFragment.startDailyTaskCountdownFrom(this.host, this.task, this.view);
    }
}
