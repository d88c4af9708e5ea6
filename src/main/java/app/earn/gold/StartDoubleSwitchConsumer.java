/*
 * Shared handler for the double-mode switch response. A "200" response with data is stored as
 * MainFragment's current start-double state. The toast announcing double mode on is shown only
 * when startDoublePoint is 1.
 */
package app.earn.gold;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.StartDoubleBean;

import app.ads.ToastHelper;

/**
 * 开启双倍积分切换回调
 */
public final class StartDoubleSwitchConsumer implements rx.functions.Action1<BaseDataBean<StartDoubleBean>> {
    public static final StartDoubleSwitchConsumer instance = new StartDoubleSwitchConsumer();

    @Override
    public final void call(BaseDataBean<StartDoubleBean> it) {
        if (it != null && it.data != null && "200".equals(it.code)) {
            MainFragment.Companion.setCurrentStartDouble(it.data);
            if (it.data.startDoublePoint == 1) {
                ToastHelper.INSTANCE.showToast("开启双倍模式");
            }
        }
    }
}
