/*
 * Hands game count data to a GameCountListener when the answer has code "200" and non-null data.
 * Any other answer, a null one included, is dropped without a callback, so the listener hears
 * nothing about it.
 */
package app.earn;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.TuiaGameCountBean;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

public final class TuiaGameCountCallback implements Action1<BaseDataBean<TuiaGameCountBean>> {
    public final EarnGoldPresenter.GameCountListener view;

    @Override
    public final void call(BaseDataBean<TuiaGameCountBean> it) {
        if (it != null && Intrinsics.areEqual(it.code, "200")) {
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
