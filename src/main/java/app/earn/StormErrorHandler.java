/*
 * Reports a failed storm request to the main fragment's view through onStormFailed. The view is
 * looked up when the error arrives, and nothing happens if it has been cleared by then.
 */
package app.earn;

import app.core.main.ui.view.MainFragmentView;

import rx.functions.Action1;

public final class StormErrorHandler implements Action1<Throwable> {
    public final MainFragmentPresenter presenter;

    @Override
    public final void call(Throwable it) {
        MainFragmentView view = MainFragmentPresenter.getView(presenter);
        if (view != null) {
            view.onStormFailed();
        } else {
            // The fragment's view is gone: the late answer is dropped.
        }
    }

    public StormErrorHandler(MainFragmentPresenter presenter) {
        this.presenter = presenter;
    }
}
