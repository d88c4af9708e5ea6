package app.earn.gold;

import app.ads.ToastHelper;
import k.c.b_2;

/**
 * Shared error handler that ignores the throwable and only shows a fixed network toast.
 */
public final class NetworkErrorToastConsumer<T> implements b_2<Throwable> {

    public static final NetworkErrorToastConsumer instance = new NetworkErrorToastConsumer<>();

    NetworkErrorToastConsumer() {
    }

    @Override
    public final void a(Throwable it) {
        ToastHelper.INSTANCE.showToast("网络环境差，请稍后再试");
    }
}
