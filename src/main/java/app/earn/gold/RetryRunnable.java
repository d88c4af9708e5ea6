/*
 * Delayed retry step posted by RetryOnErrorConsumer; it reloads the storm info on that consumer's
 * fragment.
 */
package app.earn.gold;

public final class RetryRunnable
implements Runnable {
    public final RetryOnErrorConsumer owner;

    public RetryRunnable(RetryOnErrorConsumer retryOnErrorConsumer) {
        this.owner = retryOnErrorConsumer;
    }

    @Override
    public final void run() {
        MainFragment.invokeLoadStormInfo(this.owner.fragment);
    }
}
