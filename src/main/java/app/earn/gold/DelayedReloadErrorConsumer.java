/*
 * Retries loading the reward config after a failure. Every error, whatever its type, posts a
 * DelayedReloadTask on the main looper, which calls MainFragment's loadRewardConfig 1500 ms later.
 */
package app.earn.gold;

import android.os.Handler;
import android.os.Looper;

public final class DelayedReloadErrorConsumer implements rx.functions.Action1<Throwable> {
    public final MainFragment owner;

    @Override
    public final void call(Throwable it) {
        new Handler(Looper.getMainLooper())
                .postDelayed(new DelayedReloadTask(this), 1500L);
    }

    public DelayedReloadErrorConsumer(MainFragment owner) {
        this.owner = owner;
    }
}
