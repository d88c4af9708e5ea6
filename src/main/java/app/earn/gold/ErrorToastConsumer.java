/*
 * Shared Rx error handler that ignores the Throwable and shows one fixed toast message.
 */
package app.earn.gold;

import app.ads.ToastHelper;
import rx.functions.Action1;

public final class ErrorToastConsumer
implements Action1<Throwable> {
    /**
     * It holds no state, so one instance serves every subscription.
     */
    public static final ErrorToastConsumer INSTANCE = new ErrorToastConsumer();

    @Override
    public final void call(Throwable throwable) {
        ToastHelper.INSTANCE.showToast("\u7f51\u7edc\u73af\u5883\u5dee\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }
}
