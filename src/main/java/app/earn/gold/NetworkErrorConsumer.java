package app.earn.gold;

import app.ads.ToastHelper;
import k.c.b_2;

/**
 * Shared error handler that only shows the fixed network toast. The throwable is not used.
 */
public final class NetworkErrorConsumer<T> implements b_2<Throwable> {

    public static final NetworkErrorConsumer instance = new NetworkErrorConsumer<>();

    NetworkErrorConsumer() {
    }

    @Override
    public final void a(Throwable it) {
        ToastHelper.INSTANCE.showToast("网络环境差，请稍后再试");
    }
}
