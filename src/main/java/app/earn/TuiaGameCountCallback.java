package app.earn;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.TuiaGameCountBean;

import g.d.b.Intrinsics;

import k.c.b_2;

public final class TuiaGameCountCallback<T> implements b_2<BaseDataBean<TuiaGameCountBean>> {
    public final EarnGoldPresenter.GameCountListener view;

    @Override
    public final void a(BaseDataBean<TuiaGameCountBean> it) {
        if (it != null && Intrinsics.a((Object) it.code, (Object) "200")) {
            TuiaGameCountBean data = it.data;
            if (data != null) {
                view.onGameCountLoaded(it.data);
            }
        }

    }

    public TuiaGameCountCallback(EarnGoldPresenter.GameCountListener view) {
        this.view = view;
    }
}
