/*
 * Handles the start-double response for the dialog held by StartDoubleClickListener. It acts only
 * on a "200" response with data. If startDoublePoint is 0, it shows the double-mode-off toast,
 * clears the cached user's flag and stores the data as MainFragment's current state. Any other
 * value only closes the dialog.
 */
package app.earn.gold;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.StartDoubleBean;
import com.jalrarix.walke.model.bean.UserBean;

import ad.sdk.adapter.UserInfoCache;
import app.ads.ToastHelper;

/**
 * 开启双倍积分回调
 */
public final class StartDoubleResponseConsumer implements rx.functions.Action1<BaseDataBean<StartDoubleBean>> {
    public final StartDoubleClickListener owner;

    @Override
    public final void call(BaseDataBean<StartDoubleBean> it) {
        if (it != null && it.data != null && "200".equals(it.code)) {
            if (it.data.startDoublePoint == 0) {
                ToastHelper.INSTANCE.showToast("关闭双倍模式");
                UserBean user = UserInfoCache.INSTANCE.getUserBean();
                if (user == null) {
                    throw new NullPointerException();
                }
                user.startDoublePoint = 0;
                MainFragment.Companion.setCurrentStartDouble(it.data);
            }

            // A failed or empty response skips this step, so the dialog stays open.
            owner.dialog.dismiss();
        }
    }

    public StartDoubleResponseConsumer(StartDoubleClickListener owner) {
        this.owner = owner;
    }
}
