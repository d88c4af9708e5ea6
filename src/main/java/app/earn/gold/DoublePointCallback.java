/*
 * Handles the start-double-point response. A toast is shown, the Mine fragment's switch is checked
 * and the data is stored as MainFragment's current double state only in one case.
 */
package app.earn.gold;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.StartDoubleBean;

import app.ads.ToastHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DoublePointCallback implements rx.functions.Action1<BaseDataBean<StartDoubleBean>> {
    public final MineDoubleVideoListener adCallback;

    public DoublePointCallback(MineDoubleVideoListener adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public final void call(BaseDataBean<StartDoubleBean> bean) {
        // That case needs a non-null bean and data, code "200" and startDoublePoint 1; any other
        // input, null included, does nothing, and the switch keeps its state.
        if (((bean == null || (StartDoubleBean) bean.data == null || !Intrinsics.areEqual(bean.code, "200") || ((StartDoubleBean) bean.data).startDoublePoint != 1) ? false : true)) {
            ToastHelper.INSTANCE.showToast("开启双倍模式");
            MineFragment.getSwitchButton(this.adCallback.holder).setChecked(true);
            MainFragment.Companion.setCurrentStartDouble((StartDoubleBean) bean.data);
        }
    }
}
