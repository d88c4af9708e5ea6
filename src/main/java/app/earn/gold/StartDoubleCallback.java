/*
 * Singleton Rx callback for start-double responses. It stores the response data as MainFragment's
 * current double state, which DoublePointUiTask counts down. It then copies that state's
 * startDoublePoint into the cached user, saves the user and posts ChangeGoldBean.
 */
package app.earn.gold;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.ChangeGoldBean;
import com.jalrarix.walke.model.bean.StartDoubleBean;
import com.jalrarix.walke.model.bean.UserBean;
import ad.sdk.adapter.UserInfoCache;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import rx.functions.Action1;

// 更新当前双倍状态并同步到用户信息
public final class StartDoubleCallback implements Action1<BaseDataBean<StartDoubleBean>> {
    public static final StartDoubleCallback INSTANCE = new StartDoubleCallback();

    @Override
    public final void call(BaseDataBean<StartDoubleBean> it) {
        MainFragment.Companion.setCurrentStartDouble(it.data);
        UserBean userBean = UserInfoCache.INSTANCE.getUserBean();
        if (userBean != null) {
            StartDoubleBean startDouble = MainFragment.Companion.getCurrentStartDouble();
            // A null response data sets the user's startDoublePoint to null.
            userBean.startDoublePoint = startDouble != null ? startDouble.startDoublePoint : null;
        }
        UserBean savedUser = UserInfoCache.INSTANCE.getUserBean();
        if (savedUser == null) {
            // With no cached user this throws a NullPointerException. The fragment state set above
            // stays in place, but nothing is saved or posted.
            Intrinsics.throwNpe();
        }
        UserInfoCache.INSTANCE.saveUserBean(savedUser);
        EventBus.getDefault().post(new ChangeGoldBean());
    }
}
