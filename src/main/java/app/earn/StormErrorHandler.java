package app.earn;

import app.core.main.ui.view.MainFragmentView;

import k.c.b_2;

public final class StormErrorHandler<T> implements b_2<Throwable> {
    public final MainFragmentPresenter presenter;

    @Override
    public final void a(Throwable it) {
        MainFragmentView view = MainFragmentPresenter.getView(presenter);
        if (view != null) {
            view.onStormFailed();
        } else {
            throw null;
        }
    }

    public StormErrorHandler(MainFragmentPresenter presenter) {
        this.presenter = presenter;
    }
}
