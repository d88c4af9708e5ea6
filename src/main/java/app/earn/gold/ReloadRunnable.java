/*
 * LoadErrorConsumer posts this after a delay. It asks that consumer's LuckyFragment to refresh its
 * luck data.
 */
package app.earn.gold;

public final class ReloadRunnable implements Runnable {

    public final LoadErrorConsumer owner;

    public ReloadRunnable(LoadErrorConsumer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        LuckyFragment.refreshLuckData(owner.fragment);
    }
}
