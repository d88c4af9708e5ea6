package app.earn.gold;

/**
 * Reloads the reward config for the MainFragment held by the consumer that scheduled this task.
 */
public final class DelayedReloadTask implements Runnable {
    public final DelayedReloadErrorConsumer owner;

    @Override
    public final void run() {
        MainFragment.invokeLoadRewardConfig(owner.owner);
    }

    public DelayedReloadTask(DelayedReloadErrorConsumer owner) {
        this.owner = owner;
    }
}
