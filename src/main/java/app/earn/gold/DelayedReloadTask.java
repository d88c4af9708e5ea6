package app.earn.gold;

/**
 * Reloads the reward config for the BarrierFragment held by the consumer that scheduled this task.
 */
public final class DelayedReloadTask implements Runnable {
    public final DelayedReloadErrorConsumer owner;

    @Override
    public final void run() {
        BarrierFragment.invokeLoadRewardConfig(owner.owner);
    }

    public DelayedReloadTask(DelayedReloadErrorConsumer owner) {
        this.owner = owner;
    }
}
