/*
 * Handles the reply to the doubled race reward request. It copies the returned point and money
 * into the cached user and saves it, tells the parent's callback it has finished, and rewrites the
 * gold label from the cache. It then updates the parent's bean and shows the race success dialog
 * with a RaceGoldRefreshCallback. A missing cached user, reply or data raises a
 * NullPointerException through the Kotlin helper before any of that happens.
 */
package app.ui.callback;

import android.widget.TextView;

import ad.sdk.adapter.UserInfoCache;
import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.model.bean.UserBean;
import com.jalrarix.walke.view.activity.RaceActivity;

/**
 * Stores the doubled race reward, refreshes the gold label and shows the success dialog.
 */
public final class RaceGoldReceiveCallback implements rx.functions.Action1<BaseDataBean<GetGoldBean>> {
    /**
     * Ad listener that made the request; its parent holds the activity, bean, callback and gold
     * label ref.
     */
    public final DoublePointAdListener owner;

    @Override
    public final void call(BaseDataBean<GetGoldBean> it) {
        UserBean topInfo = UserInfoCache.INSTANCE.getUserBean();
        if (topInfo == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        } else if (it != null) {
            topInfo.point = it.data.point;
            topInfo = UserInfoCache.INSTANCE.getUserBean();
            if (topInfo == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            } else if (it.data != null) {
                topInfo.money = it.data.money;
                UserInfoCache userInfoCache = UserInfoCache.INSTANCE;
                UserBean savedInfo = userInfoCache.getUserBean();
                if (savedInfo == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                userInfoCache.saveUserBean(savedInfo);
                // The parent callback is notified only after the cached user has been saved.
                this.owner.parent.callback.onFinished();
                TextView tvMyGold = (TextView) this.owner.parent.goldTextRef.element;
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(tvMyGold, "tv_my_gold");
                StringBuilder stringBuilder = new StringBuilder();
                UserBean myTopInfo = UserInfoCache.INSTANCE.getUserBean();
                // The label shows point, an approximately-equals sign, money and a fixed suffix;
                // for example, 1200 and 0.12 give 1200≈0.12 followed by the suffix. A null user
                // prints null in both places.
                StringBuilder goldText = stringBuilder.append(String.valueOf(myTopInfo != null ? Integer.valueOf(myTopInfo.point) : null)).append("≈");
                UserBean myTopInfo2 = UserInfoCache.INSTANCE.getUserBean();
                tvMyGold.setText(goldText.append(myTopInfo2 != null ? Float.valueOf(myTopInfo2.money) : null).append("元").toString());
                GetGoldBean goldBean = this.owner.parent.bean;
                // -1 keeps the value from equalling 1, which RaceRewardButtonClickListener checks to
                // offer doubling.
                goldBean.accessDoublePoint = -1;
                // The bean takes the new totals before it is shown, so the success dialog displays
                // them.
                goldBean.point = it.data.point;
                GetGoldBean goldBean2 = this.owner.parent.bean;
                goldBean2.money = it.data.money;
                this.owner.parent.activity.showStormSuccessDialog(goldBean2, new RaceGoldRefreshCallback(this));
            } else {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
    }

    public RaceGoldReceiveCallback(DoublePointAdListener owner) {
        this.owner = owner;
    }
}
