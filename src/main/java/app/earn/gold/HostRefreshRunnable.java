/*
 * When run, refreshes the sign views of the fragment reached through two links: the double-sign
 * callback's listener, and then that listener's owner.
 */
package app.earn.gold;

public final class HostRefreshRunnable implements Runnable {
    public final DoubleSignSuccessCallback owner;

    public HostRefreshRunnable(DoubleSignSuccessCallback doubleSignSuccessCallback) {
        this.owner = doubleSignSuccessCallback;
    }

    @Override
    public final void run() {
        EarnGoldFragment.refreshSignViewsFrom(this.owner.listener.owner);
    }
}
