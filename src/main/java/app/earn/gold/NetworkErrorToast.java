/*
 * An Rx error handler, shared as one instance. For any Throwable it shows the poor-network toast
 * and ignores the error's content.
 */
package app.earn.gold;

import app.ads.ToastHelper;

import rx.functions.Action1;

public final class NetworkErrorToast implements Action1<Throwable> {
    public static final NetworkErrorToast INSTANCE = new NetworkErrorToast();

    @Override
    public final void call(Throwable th) {
        ToastHelper.INSTANCE.showToast("网络环境差，请稍后再试");
    }
}
