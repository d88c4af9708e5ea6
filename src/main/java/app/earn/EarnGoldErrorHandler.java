/*
 * Turns any error from the gold request into onLoadFailed on the EarnView, without looking at the
 * throwable's type or message.
 */
package app.earn;

import app.earn.view.EarnView;

import rx.functions.Action1;

public final class EarnGoldErrorHandler implements Action1<Throwable> {
    public final EarnView view;

    @Override
    public final void call(Throwable it) {
        this.view.onLoadFailed();
    }

    public EarnGoldErrorHandler(EarnView view) {
        this.view = view;
    }
}
