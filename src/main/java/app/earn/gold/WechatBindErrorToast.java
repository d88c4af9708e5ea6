/*
 * Error action for an RxJava subscription; its lowercase instance field is the one shared object,
 * which works because the class holds no state.
 */
package app.earn.gold;

import app.ads.ToastHelper;

/**
 * Shows the same poor-network toast for any error; the Throwable itself is not used.
 */
public final class WechatBindErrorToast implements rx.functions.Action1<Throwable> {
    public static final WechatBindErrorToast instance = new WechatBindErrorToast();

    @Override
    public final void call(Throwable it) {
        ToastHelper.INSTANCE.showToast("网络环境差，请稍后再试");
    }
}
