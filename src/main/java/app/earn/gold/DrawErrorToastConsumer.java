/*
 * Error handler that shows one fixed toast for any Throwable. It keeps no state, so its single
 * instance can serve any number of subscriptions.
 */
package app.earn.gold;

import app.ads.ToastHelper;
import rx.functions.Action1;

public final class DrawErrorToastConsumer implements Action1<Throwable> {

    public static final DrawErrorToastConsumer instance = new DrawErrorToastConsumer();

    DrawErrorToastConsumer() {
    }

    @Override
    public final void call(Throwable it) {
        ToastHelper.INSTANCE.showToast("网络环境差，请稍后再试");
    }
}
