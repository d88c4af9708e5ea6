/*
 * Runnable that asks MainFragment's presenter to load the storm data again.
 */
package app.earn.gold;

import app.earn.MainFragmentPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class ReloadStormTask implements Runnable {
    public final MainFragment owner;
    public ReloadStormTask(MainFragment owner) {
        this.owner = owner;
    }

    /**
     * This only reloads the storm data. Unlike ResetTask, it leaves steps, stats and the chart as
     * they are.
     */
    @Override
    public final void run() {
        MainFragmentPresenter presenter = MainFragment.getMainPresenter(this.owner);
        if (presenter != null) {
            presenter.loadStorm();
        } else {
            // A null presenter throws here, so the task must run only after the fragment has
            // created its presenter.
            Intrinsics.throwNpe();
        }

    }
}
