/*
 * Shows the same fixed toast text as NetworkErrorConsumer for any Throwable. It has no state, so
 * its single instance can be shared.
 */
package app.earn.gold;

import app.ads.ToastHelper;
import rx.functions.Action1;

public final class NetworkErrorToastConsumer implements Action1<Throwable> {

    public static final NetworkErrorToastConsumer instance = new NetworkErrorToastConsumer();

    NetworkErrorToastConsumer() {
    }

    @Override
    public final void call(Throwable it) {
        ToastHelper.INSTANCE.showToast("网络环境差，请稍后再试");
    }
}
