/*
 * Used as the onError action of an RxJava subscription; the single INSTANCE has no fields, so one
 * shared object can serve every subscription.
 */
package app.earn.gold;

import app.ads.ToastHelper;

import rx.functions.Action1;

/**
 * Any request failure shows one fixed network-error toast. The throwable's details are not used.
 */
public final class TuiaEntryErrorToast implements Action1<Throwable> {

    public static final TuiaEntryErrorToast INSTANCE = new TuiaEntryErrorToast();

    @Override
    public final void call(Throwable th) {
        ToastHelper toastHelper = ToastHelper.INSTANCE;
        toastHelper.showToast("网络环境差，请稍后再试");
    }
}
