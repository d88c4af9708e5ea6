/*
 * Runnable that reloads the storm info, through MainFragment.invokeLoadStormInfo, on the fragment
 * held by its ClockCheckTask owner.
 */
package app.earn.gold;

public final class RefreshRunnable
implements Runnable {
    public final ClockCheckTask owner;

    public RefreshRunnable(ClockCheckTask clockCheckTask) {
        this.owner = clockCheckTask;
    }

    @Override
    public final void run() {
        MainFragment.invokeLoadStormInfo(this.owner.fragment);
    }
}
