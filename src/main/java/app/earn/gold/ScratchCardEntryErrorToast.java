/*
 * Error callback for a request. Whatever the Throwable is, it shows the same network toast through
 * ToastHelper.
 */
package app.earn.gold;

import app.ads.ToastHelper;

import rx.functions.Action1;

/**
 * Shows one fixed poor-network toast for any failure; the error is ignored.
 */
public final class ScratchCardEntryErrorToast implements Action1<Throwable> {
    public static final ScratchCardEntryErrorToast INSTANCE = new ScratchCardEntryErrorToast();

    @Override
    public final void call(Throwable th) {
        // The message is fixed, so every failure looks the same to the user.
        ToastHelper.instance.showToast("网络环境差，请稍后再试");
    }
}
