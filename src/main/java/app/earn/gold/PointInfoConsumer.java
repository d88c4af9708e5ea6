/*
 * Fills the mine screen's two header figures once point info arrives. The PointInfo payload is
 * never read: point and money come from the cached user, and the fragment is marked as loaded
 * before either figure is set.
 */
package app.earn.gold;

import android.widget.TextView;

import ad.sdk.adapter.UserInfoCache;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.PointInfo;
import com.jalrarix.walke.model.bean.UserBean;

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;

import rx.functions.Action1;

public final class PointInfoConsumer implements Action1<BaseDataBean<PointInfo>> {

    public final MineFragment owner;

    public PointInfoConsumer(MineFragment mineFragment) {
        this.owner = mineFragment;
    }

    @Override
    public final void call(BaseDataBean<PointInfo> baseDataBean) {
        MineFragment.setDataLoaded(owner, true);
        TextView tvBeforeTotalIncome = MineFragment.getTvBeforeTotalIncome(owner);
        // The pattern groups thousands and shows no fraction, so a point of 1234567 is shown as
        // 1,234,567.
        DecimalFormat dc = new DecimalFormat("#,###");
        UserInfoCache userInfoCache = UserInfoCache.INSTANCE;
        UserBean userBean = userInfoCache.getUserBean();
        if (userBean != null) {
            // Point goes to the total-income view and money to the join-number view. A null cached
            // user throws after the loaded flag has already been set to true.
            tvBeforeTotalIncome.setText(dc.format(Integer.valueOf(userBean.point)));
            TextView tvBeforeJoinNum = MineFragment.getTvBeforeJoinNum(owner);
            userInfoCache = UserInfoCache.INSTANCE;
            userBean = userInfoCache.getUserBean();
            if (userBean != null) {
                tvBeforeJoinNum.setText(String.valueOf(userBean.money));
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
