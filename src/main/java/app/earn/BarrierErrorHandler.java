/*
 * Reports a failed barrier request to the main fragment's view using the same index
 * BarrierCallback would have used, so success and failure for one slot reach the view with
 * matching keys.
 */
package app.earn;

import app.core.main.ui.view.MainFragmentView;

import rx.functions.Action1;

public final class BarrierErrorHandler implements Action1<Throwable> {
    public final MainFragmentPresenter presenter;
    public final int index;

    @Override
    public final void call(Throwable it) {
        MainFragmentView view = MainFragmentPresenter.getView(presenter);
        if (view != null) {
            view.onBarrierFailed(index);
        } else {
            // The fragment's view is gone: the late answer is dropped.
        }
    }

    public BarrierErrorHandler(MainFragmentPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }
}
