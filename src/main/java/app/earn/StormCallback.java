package app.earn;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.StormBean;

import app.core.main.ui.view.MainFragmentView;

import k.c.b_2;

public final class StormCallback<T> implements b_2<BaseDataBean<StormBean>> {
    public final MainFragmentPresenter presenter;

    @Override
    public final void a(BaseDataBean<StormBean> it) {
        if (it != null) {
            MainFragmentView view = MainFragmentPresenter.getView(presenter);
            if (view != null) {
                view.onStormLoaded(it.data.continuityNumber);
            } else {
                throw null;
            }
        }
    }

    public StormCallback(MainFragmentPresenter presenter) {
        this.presenter = presenter;
    }
}
