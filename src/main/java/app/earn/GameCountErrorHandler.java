package app.earn;

import app.core.main.ui.view.EarnView;

import k.c.b_2;

public final class GameCountErrorHandler<T> implements b_2<Throwable> {
    public final EarnView view;

    @Override
    public final void a(Throwable it) {
        view.onLoadFailed();
    }

    public GameCountErrorHandler(EarnView view) {
        this.view = view;
    }
}
