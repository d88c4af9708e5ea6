package app.earn.gold;

import android.widget.TextView;

import ad.sdk.adapter.DialogQueue;
import ad.sdk.adapter.UserInfoCache;
import com.jalrarix.walke.model.bean.EarnGoldBean;
import com.jalrarix.walke.model.bean.UserBean;
import kotlin.jvm.internal.Intrinsics;

public final class GoldRefreshCallback implements EarnGoldFragment.VideoRewardCallback {
    public final GetGoldCallback2 owner;
    public GoldRefreshCallback(GetGoldCallback2 owner) {
        this.owner = owner;
    }

    /**
     * The second flag goes to the dialog queue first. Then money and point from the cached user
     * are copied into the earn data and both labels.
     */
    @Override
    public void onComplete() {
        DialogQueue.INSTANCE.dispatchShown(DialogQueue.INSTANCE.getFlagSecond());
        // 刷新UI数据
        EarnGoldBean earnGoldBean = EarnGoldFragment.getEarnGoldData(this.owner.owner.owner);
        if (earnGoldBean == null) {
            Intrinsics.throwNpe();
        }
        UserBean userBean = UserInfoCache.INSTANCE.getUserBean();
        if (userBean == null) {
            Intrinsics.throwNpe();
        }
        // The earn data and the cached user are fetched again before each use instead of being
        // held across steps.
        earnGoldBean.money = userBean.money;

        earnGoldBean = EarnGoldFragment.getEarnGoldData(this.owner.owner.owner);
        if (earnGoldBean == null) {
            Intrinsics.throwNpe();
        }
        userBean = UserInfoCache.INSTANCE.getUserBean();
        if (userBean == null) {
            Intrinsics.throwNpe();
        }
        earnGoldBean.point = userBean.point;

        TextView totalGoldText = EarnGoldFragment.getTotalGoldText(this.owner.owner.owner);
        userBean = UserInfoCache.INSTANCE.getUserBean();
        if (userBean == null) {
            Intrinsics.throwNpe();
        }
        totalGoldText.setText(String.valueOf(userBean.point));

        TextView moneyText = EarnGoldFragment.getMoneyText(this.owner.owner.owner);
        StringBuilder builder = new StringBuilder().append('≈');
        userBean = UserInfoCache.INSTANCE.getUserBean();
        if (userBean == null) {
            Intrinsics.throwNpe();
        }
        // The money label reads as ≈, then the amount, then 元. For example, 0.3 shows as ≈0.3元.
        moneyText.setText(builder.append(userBean.money).append('元').toString());
    }
}
