package app.earn;

import app.core.main.ui.view.EarnView;

import k.c.b_2;

public final class EarnGoldErrorHandler<T> implements b_2<Throwable> {
    public final EarnView view;

    @Override
    public final void a(Throwable it) {
        this.view.onLoadFailed();
    }

    public EarnGoldErrorHandler(EarnView view) {
        this.view = view;
    }
}
