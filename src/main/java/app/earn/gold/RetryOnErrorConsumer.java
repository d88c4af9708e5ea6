/*
 * Rx error handler that ignores the Throwable and, on any error, schedules RetryRunnable to reload
 * the storm info one second later on the main thread.
 */
package app.earn.gold;

import android.os.Handler;
import android.os.Looper;

import rx.functions.Action1;

public final class RetryOnErrorConsumer
implements Action1<Throwable> {
    public final MainFragment fragment;

    public RetryOnErrorConsumer(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void call(Throwable throwable) {
        new Handler(Looper.getMainLooper()).postDelayed(new RetryRunnable(this), 1000L);
    }
}
