/*
 * Shared error handler for the login request that shows a fixed login-failed toast for any
 * throwable, whatever its details.
 */
package app.ui.callback;

import app.ads.ToastHelper;

public final class LoginErrorCallback implements rx.functions.Action1<Throwable> {
    public static final LoginErrorCallback INSTANCE = new LoginErrorCallback();

    @Override
    public final void call(Throwable throwable) {
        ToastHelper.instance.showToast("登录失败稍后重试");
    }
}
