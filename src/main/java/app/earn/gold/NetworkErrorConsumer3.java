package app.earn.gold;

import app.ads.ToastHelper;

import k.c.Consumer;

/**
 * Any request failure shows one fixed network-error toast. The throwable's details are not used.
 */
public final class NetworkErrorConsumer3<T> implements Consumer<Throwable> {

    public static final NetworkErrorConsumer3 INSTANCE = new NetworkErrorConsumer3<>();

    @Override
    public final void accept(Throwable th) {
        ToastHelper toastHelper = ToastHelper.INSTANCE;
        toastHelper.showToast("网络环境差，请稍后再试");
    }
}
