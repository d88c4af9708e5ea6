/*
 * Any error from the game count request calls onLoadFailed on the EarnView, and the throwable
 * itself is never examined.
 */
package app.earn;

import app.earn.view.EarnView;

import rx.functions.Action1;

public final class GameCountErrorHandler implements Action1<Throwable> {
    public final EarnView view;

    @Override
    public final void call(Throwable it) {
        view.onLoadFailed();
    }

    public GameCountErrorHandler(EarnView view) {
        this.view = view;
    }
}
