/*
 * On a luck-data load error, it dismisses the loading dialog. It then posts ReloadRunnable on the
 * main looper to refresh the LuckyFragment data 1500 ms later.
 */
package app.earn.gold;

import android.os.Handler;
import android.os.Looper;

import app.ads.LoadingDialogManager;
import rx.functions.Action1;

public final class LoadErrorConsumer implements Action1<Throwable> {

    public final LuckyFragment fragment;

    public LoadErrorConsumer(LuckyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Throwable it) {
        LoadingDialogManager.INSTANCE.dismissLoading();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new ReloadRunnable(this), 1500L);
    }
}
