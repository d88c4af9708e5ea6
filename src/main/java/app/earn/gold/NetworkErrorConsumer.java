/*
 * Error handler that shows one fixed toast for any Throwable. It keeps no state, so a single
 * instance serves all uses.
 */
package app.earn.gold;

import app.ads.ToastHelper;
import rx.functions.Action1;

public final class NetworkErrorConsumer implements Action1<Throwable> {

    public static final NetworkErrorConsumer instance = new NetworkErrorConsumer();

    NetworkErrorConsumer() {
    }

    @Override
    public final void call(Throwable it) {
        ToastHelper.INSTANCE.showToast("网络环境差，请稍后再试");
    }
}
