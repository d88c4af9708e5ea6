package app.earn;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.BarrierBean;

import app.core.main.ui.view.MainFragmentView;

import k.c.b_2;

public final class BarrierCallback<T> implements b_2<BaseDataBean<BarrierBean>> {
    public final MainFragmentPresenter presenter;
    public final int index;

    @Override
    public final void a(BaseDataBean<BarrierBean> it) {
        if ((it != null ? it.data : null) != null) {
            MainFragmentView view = MainFragmentPresenter.getView(presenter);
            if (view != null) {
                view.onBarrierLoaded(this.index, it.data);
            } else {
                throw null;
            }
        }
    }

    public BarrierCallback(MainFragmentPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }
}
