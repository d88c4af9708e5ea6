/*
 * Error handler that shows one fixed toast message for any Throwable, ignoring its type and
 * contents. INSTANCE is shared.
 */
package app.ui.callback;

import app.ads.ToastHelper;

/**
 * 错误Toast消费者
 */
public final class NetworkErrorConsumer implements rx.functions.Action1<Throwable> {

    public static final NetworkErrorConsumer INSTANCE = new NetworkErrorConsumer();

    @Override
    public final void call(Throwable it) {
        ToastHelper.INSTANCE.showToast("\u7f51\u7edc\u73af\u5883\u5dee\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }
}
