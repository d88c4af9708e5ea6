package app.earn.gold;

/**
 * Repeats the main-data refresh for the BarrierFragment held by the consumer that scheduled this
 * task.
 */
public final class DelayedRefreshTask implements Runnable {
    public final RetryRefreshErrorConsumer owner;

    @Override
    public final void run() {
        BarrierFragment.invokeRefreshMainData(owner.owner);
    }

    public DelayedRefreshTask(RetryRefreshErrorConsumer owner) {
        this.owner = owner;
    }
}
