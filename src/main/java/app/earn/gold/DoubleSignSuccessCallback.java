/*
 * Applies a successful double-sign response across three stores: the fragment's earn data, its
 * get-gold data and the cached user. Response money and point go into earn data first. Get-gold
 * data is created if absent, then takes receivePoint from the response and money and point from
 * earn data. The user cache takes point from earn data and money from the response. The texts are
 * then filled from the cache, the double-signed state is set, the pending callback completes and a
 * host refresh is posted.
 */
package app.earn.gold;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import ad.sdk.adapter.UserInfoCache;
import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.EarnGoldBean;
import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.model.bean.UserBean;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class DoubleSignSuccessCallback implements Action1<BaseDataBean<GetGoldBean>> {
    public final DoubleSignAdListener listener;

    @Override
    public final void call(BaseDataBean<GetGoldBean> getGoldBaseDataBean) {
        EarnGoldBean earnGoldBean = EarnGoldFragment.getEarnGoldData(this.listener.owner);
        if (earnGoldBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Response data is read here without a check, so null data throws before any store is
        // touched.
        earnGoldBean.money = getGoldBaseDataBean.data.money;
        earnGoldBean = EarnGoldFragment.getEarnGoldData(this.listener.owner);
        if (earnGoldBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        earnGoldBean.point = getGoldBaseDataBean.data.point;
        if (EarnGoldFragment.getGetGoldData(this.listener.owner) == null) {
            // A fresh bean is created only when none exists yet; an existing one is updated in
            // place and keeps its other fields.
            EarnGoldFragment.setGetGoldData(this.listener.owner, new GetGoldBean());
        }
        GetGoldBean getGoldBean = EarnGoldFragment.getGetGoldData(this.listener.owner);
        if (getGoldBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        getGoldBean.receivePoint = getGoldBaseDataBean.data.receivePoint;
        getGoldBean = EarnGoldFragment.getGetGoldData(this.listener.owner);
        if (getGoldBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Set to 1 here whatever the response held.
        getGoldBean.accessDoublePoint = 1;
        getGoldBean = EarnGoldFragment.getGetGoldData(this.listener.owner);
        if (getGoldBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        EarnGoldBean earnGoldBean2 = EarnGoldFragment.getEarnGoldData(this.listener.owner);
        if (earnGoldBean2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Copied from earn data, which already holds the response values written above, so the
        // copies match the response.
        getGoldBean.money = earnGoldBean2.money;
        getGoldBean = EarnGoldFragment.getGetGoldData(this.listener.owner);
        if (getGoldBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        earnGoldBean2 = EarnGoldFragment.getEarnGoldData(this.listener.owner);
        if (earnGoldBean2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The cast narrows earn data's point to int for the get-gold and user fields.
        getGoldBean.point = (int) earnGoldBean2.point;
        UserBean userBean = UserInfoCache.INSTANCE.getUserBean();
        if (userBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        earnGoldBean2 = EarnGoldFragment.getEarnGoldData(this.listener.owner);
        if (earnGoldBean2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        userBean.point = (int) earnGoldBean2.point;
        userBean = UserInfoCache.INSTANCE.getUserBean();
        if (userBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        GetGoldBean data = getGoldBaseDataBean.data;
        if (data == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        userBean.money = data.money;
        TextView totalGoldText = EarnGoldFragment.getTotalGoldText(this.listener.owner);
        userBean = UserInfoCache.INSTANCE.getUserBean();
        if (userBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Both texts are read back from the user cache just written; e.g. money 1.5 shows as
        // ≈1.5元.
        totalGoldText.setText(String.valueOf(userBean.point));
        TextView moneyText = EarnGoldFragment.getMoneyText(this.listener.owner);
        userBean = UserInfoCache.INSTANCE.getUserBean();
        if (userBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        moneyText.setText("≈" + userBean.money + "元");
        // The flag and the earn data field are both set, so the double state is recorded in both
        // places.
        EarnGoldFragment.setDoubleSigned(this.listener.owner, true);
        earnGoldBean = EarnGoldFragment.getEarnGoldData(this.listener.owner);
        if (earnGoldBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        earnGoldBean.doubleSigned = 1;
        // The callback runs only after every store is updated, so it sees the final values.
        this.listener.pendingCallback.onComplete();
        // HostRefreshRunnable runs on the main thread 500 ms later, not at once.
        new Handler(Looper.getMainLooper()).postDelayed(new HostRefreshRunnable(this), 500);
    }

    public DoubleSignSuccessCallback(DoubleSignAdListener doubleSignAdListener) {
        this.listener = doubleSignAdListener;
    }
}
