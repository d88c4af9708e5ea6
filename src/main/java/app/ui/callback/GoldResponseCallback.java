/*
 * Handles the server reply to the doubled-reward request that VideoAdCallback starts. It writes
 * the returned point and money into the cached user, saves that user, doubles the bean's
 * receivePoint and hands the bean to the main activity's reward dialog. A missing cached user or a
 * null reply raises a NullPointerException rather than being skipped.
 */
package app.ui.callback;

import ad.sdk.adapter.UserInfoCache;
import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.model.bean.UserBean;
import com.jalrarix.walke.view.activity.MainActivity;

/**
 * Stores the returned totals in the cached user and shows the doubled reward.
 */
public final class GoldResponseCallback implements rx.functions.Action1<BaseDataBean<GetGoldBean>> {
    /**
     * The video callback that made the request; its owner leads on to the main activity.
     */
    public final VideoAdCallback owner;

    @Override
    public final void call(BaseDataBean<GetGoldBean> it) {
        // Each null check raises the exception through the Kotlin helper; the throw null after it
        // is never reached but ends the branch.
        UserBean userInfo = UserInfoCache.INSTANCE.getUserBean();
        if (userInfo == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        } else if (it != null) {
            userInfo.point = it.data.point;
            UserBean userInfo2 = UserInfoCache.INSTANCE.getUserBean();
            if (userInfo2 == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            } else if (it.data != null) {
                userInfo2.money = it.data.money;
                UserInfoCache userInfoCache = UserInfoCache.INSTANCE;
                UserBean userInfo3 = userInfoCache.getUserBean();
                if (userInfo3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                userInfoCache.saveUserBean(userInfo3);
                GetGoldBean reward = it.data;
                // The doubling changes only the returned bean, after the user was saved, so 50 is
                // shown as 100 while the saved totals keep the server values.
                reward.receivePoint = reward.receivePoint * 2;
                MainActivity mainActivity = this.owner.owner.activity;
                mainActivity.showNewUserRewardDialog(reward);
            } else {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
    }

    public GoldResponseCallback(VideoAdCallback owner) {
        this.owner = owner;
    }
}
