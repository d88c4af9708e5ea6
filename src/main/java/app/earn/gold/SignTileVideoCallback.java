/*
 * Handles the end of a reward video started from GetGoldClickListener. It clears the double flag
 * on the fragment's GetGoldBean, refreshes the bean's point and money from the cached user, and
 * opens the storm success dialog with that bean. The dialog gets a GoldRefreshCallback built
 * around this callback, which reaches the fragment through owner.owner.
 */
package app.earn.gold;

import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.model.bean.UserBean;
import ad.sdk.adapter.UserInfoCache;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every fragment lookup goes through owner.owner, the fragment held by the originating click
 * listener.
 */
public final class SignTileVideoCallback implements EarnGoldFragment.VideoRewardCallback {
    public final GetGoldClickListener owner;

    public SignTileVideoCallback(GetGoldClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        // 重置accessDoublePoint为0，同步用户金币与余额后展示结果弹窗
        GetGoldBean getGoldBean = EarnGoldFragment.getGetGoldData(this.owner.owner);
        // Doubling is reset to 0 first, so the dialog below is built from the reset value.
        if (getGoldBean != null) {
            getGoldBean.accessDoublePoint = 0;
        }

        // Each step fetches the bean again and skips its update when the bean is null. Point and
        // money come from the cached user.
        getGoldBean = EarnGoldFragment.getGetGoldData(this.owner.owner);
        if (getGoldBean != null) {
            UserBean userBean = UserInfoCache.INSTANCE.getUserBean();
            if (userBean != null) {
                getGoldBean.point = userBean.point;
            } else {
                // A bean with no cached user throws here, so money is not updated and the dialog
                // is not shown.
                Intrinsics.throwNpe();
            }
        }

        getGoldBean = EarnGoldFragment.getGetGoldData(this.owner.owner);
        if (getGoldBean != null) {
            UserBean userBean = UserInfoCache.INSTANCE.getUserBean();
            if (userBean != null) {
                getGoldBean.money = userBean.money;
            } else {
                // Point has already been refreshed by this time, so a failure here leaves the bean
                // half updated.
                Intrinsics.throwNpe();
            }
        }

        EarnGoldFragment fragment = this.owner.owner;
        getGoldBean = EarnGoldFragment.getGetGoldData(fragment);
        if (getGoldBean != null) {
            // GoldRefreshCallback later copies the same cached values into the fragment's labels.
            EarnGoldFragment.showStormSuccessDialogFrom(fragment, getGoldBean, false, new GoldRefreshCallback(this));
        } else {
            // With no bean, no dialog is shown and this throws, even though the earlier steps
            // skipped quietly.
            Intrinsics.throwNpe();
        }

    }
}
