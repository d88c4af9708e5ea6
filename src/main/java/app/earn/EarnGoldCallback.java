/*
 * Passes loaded gold data to an EarnView when the answer carries code "200" and non-null data.
 * Every other answer, a null one included, ends in onLoadFailed, the same call
 * EarnGoldErrorHandler makes for a thrown error.
 */
package app.earn;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.EarnGoldBean;

import app.earn.view.EarnView;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

public final class EarnGoldCallback implements Action1<BaseDataBean<EarnGoldBean>> {
    public final EarnView view;

    @Override
    public final void call(BaseDataBean<EarnGoldBean> it) {
        if (it != null && Intrinsics.areEqual(it.code, "200")) {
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
