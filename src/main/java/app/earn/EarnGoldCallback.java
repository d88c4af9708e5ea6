package app.earn;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.EarnGoldBean;

import app.core.main.ui.view.EarnView;

import g.d.b.Intrinsics;

import k.c.b_2;

public final class EarnGoldCallback<T> implements b_2<BaseDataBean<EarnGoldBean>> {
    public final EarnView view;

    @Override
    public final void a(BaseDataBean<EarnGoldBean> it) {
        if (it != null && Intrinsics.a((Object) it.code, (Object) "200")) {
            EarnGoldBean data = it.data;
            if (data != null) {
                view.onEarnGoldLoaded(it.data);
            } else {
                view.onLoadFailed();
            }
        } else {
            view.onLoadFailed();
        }

    }

    public EarnGoldCallback(EarnView view) {
        this.view = view;
    }
}
