/*
 * Rx success action that links a server answer to a SplashAdManager.ReportCallback. The next step,
 * such as AdSuccessRedirect, runs only once the server accepts the report.
 */
package app.ads;

import com.jalrarix.walke.base.BaseDataBean;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

/**
 * Answer to a splash report: on code "200" the callback, if there is one, gets onSuccess. Other
 * codes do nothing.
 */
public final class AdSuccessConsumer implements Action1<BaseDataBean<String>> {
    public final SplashAdManager.ReportCallback callback;

    public AdSuccessConsumer(SplashAdManager.ReportCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(BaseDataBean<String> it) {
        if (Intrinsics.areEqual(it.code, "200") && callback != null) {
            callback.onSuccess();
        }
    }
}
