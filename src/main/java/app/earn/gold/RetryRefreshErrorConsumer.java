/*
 * Retries the main data refresh after a failure. Every error posts a DelayedRefreshTask on the
 * main looper, which calls refreshMainData on MainFragment 1500 ms later.
 */
package app.earn.gold;

import android.os.Handler;
import android.os.Looper;

public final class RetryRefreshErrorConsumer implements rx.functions.Action1<Throwable> {
    public final MainFragment owner;

    @Override
    public final void call(Throwable it) {
        new Handler(Looper.getMainLooper())
                .postDelayed(new DelayedRefreshTask(this), 1500L);
    }

    public RetryRefreshErrorConsumer(MainFragment owner) {
        this.owner = owner;
    }
}
