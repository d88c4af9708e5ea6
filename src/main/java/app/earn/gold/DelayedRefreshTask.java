package app.earn.gold;

/**
 * Repeats the main-data refresh for the MainFragment held by the consumer that scheduled this
 * task.
 */
public final class DelayedRefreshTask implements Runnable {
    public final RetryRefreshErrorConsumer owner;

    @Override
    public final void run() {
        MainFragment.invokeRefreshMainData(owner.owner);
    }

    public DelayedRefreshTask(RetryRefreshErrorConsumer owner) {
        this.owner = owner;
    }
}
