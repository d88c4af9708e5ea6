/*
 * Reloads MainFragment's data in order: storm, day step list, today's stats with 0, then the step
 * chart. Without a presenter it throws a NullPointerException before any reload.
 */
package app.earn.gold;

import app.earn.MainFragmentPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class ResetTask implements Runnable {
    public final MainFragment owner;
    public ResetTask(MainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MainFragmentPresenter presenter = MainFragment.getMainPresenter(this.owner);
        if (presenter != null) {
            presenter.loadStorm();
            MainFragment.invokeLoadDayStepList(this.owner);
            MainFragment.invokeUpdateTodayStats(this.owner, 0);
            MainFragment.invokeRefreshStepChart(this.owner);
        } else {
            Intrinsics.throwNpe();
        }

    }
}
