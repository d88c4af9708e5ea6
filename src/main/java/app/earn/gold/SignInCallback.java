/*
 * Applies the sign-in response to the cached user, the fragment's earn and get-gold data, and the
 * gold and money texts. A response with data and code "200" records the sign-in: it stores the
 * data, marks the day signed and increments the streak. It then sets the double-sign state from
 * accessDoublePoint, redraws and queues a RewardCallback. Any other response marks double-signing
 * done and only redraws from the cache.
 */
package app.earn.gold;

import android.widget.TextView;

import ad.sdk.adapter.DialogQueue;
import ad.sdk.adapter.UserInfoCache;
import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.EarnGoldBean;
import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.model.bean.UserBean;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class SignInCallback implements Action1<BaseDataBean<GetGoldBean>> {
    public final EarnGoldFragment owner;

    @Override
    public final void call(BaseDataBean<GetGoldBean> baseDataBean) {
        // The user cache is written before the code check, so a non-200 response that has data
        // still replaces point and money. Without data the cache is left as it is.
        UserBean userBean = UserInfoCache.INSTANCE.getUserBean();
        if (userBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        GetGoldBean data = baseDataBean.data;
        if (data != null) {
            userBean.point = data.point;
            userBean = UserInfoCache.INSTANCE.getUserBean();
            if (userBean == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            userBean.money = data.money;
        }
        // Data and the "200" code both decide the branch; a refusal without data takes the other.
        if ((baseDataBean != null ? data : null) != null && Intrinsics.areEqual(baseDataBean.code, "200")) {
            // Earn data takes point, signed, streak and money from the response; get-gold data is
            // set to the response bean.
            EarnGoldFragment.setGetGoldData(owner, baseDataBean.data);
            EarnGoldBean earnGoldBean = EarnGoldFragment.getEarnGoldData(owner);
            if (earnGoldBean == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            earnGoldBean.point = baseDataBean.data.point;
            earnGoldBean = EarnGoldFragment.getEarnGoldData(owner);
            if (earnGoldBean == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            earnGoldBean.signed = 1;
            earnGoldBean = EarnGoldFragment.getEarnGoldData(owner);
            if (earnGoldBean == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Increments by one locally, e.g. a streak of 4 becomes 5, rather than taking a count
            // from the response.
            earnGoldBean.continuityDays++;
            earnGoldBean = EarnGoldFragment.getEarnGoldData(owner);
            if (earnGoldBean == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            data = baseDataBean.data;
            earnGoldBean.money = data.money;
            // accessDoublePoint 1 leaves double-signing open (flag false, field 0); any other
            // value, e.g. 0, closes it (flag true, field 1).
            if (baseDataBean != null && data != null && data.accessDoublePoint == 1) {
                EarnGoldFragment.setDoubleSigned(owner, false);
                earnGoldBean = EarnGoldFragment.getEarnGoldData(owner);
                if (earnGoldBean == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                earnGoldBean.doubleSigned = 0;
            } else {
                EarnGoldFragment.setDoubleSigned(owner, true);
                earnGoldBean = EarnGoldFragment.getEarnGoldData(owner);
                if (earnGoldBean == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                earnGoldBean.doubleSigned = 1;
            }
            // Redrawn after the double state is set, so the redraw sees this call's values.
            EarnGoldFragment.refreshSignViewsFrom(owner);
            TextView totalGoldText = EarnGoldFragment.getTotalGoldText(owner);
            userBean = UserInfoCache.INSTANCE.getUserBean();
            if (userBean == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The texts come from the user cache written at the top, not from earn data.
            totalGoldText.setText(String.valueOf(userBean.point));
            TextView moneyText = EarnGoldFragment.getMoneyText(owner);
            userBean = UserInfoCache.INSTANCE.getUserBean();
            if (userBean == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            moneyText.setText("≈" + userBean.money + "元");
            DialogQueue dialogQueue = DialogQueue.instance;
            // The reward callback is registered with the dialog queue under its second flag. The
            // return that follows keeps the fallback below from running after a success.
            dialogQueue.registerListener(dialogQueue.getFlagSecond(), new RewardCallback(this));
            return;
        }
        // Reached for missing data or any code other than "200"; double-signing is closed in both
        // the flag and the field.
        EarnGoldFragment.setDoubleSigned(owner, true);
        EarnGoldBean earnGoldBean = EarnGoldFragment.getEarnGoldData(owner);
        if (earnGoldBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        earnGoldBean.doubleSigned = 1;
        // The texts here show the cache as updated at the top, which holds the response values if
        // data was present.
        EarnGoldFragment.refreshSignViewsFrom(owner);
        TextView totalGoldText = EarnGoldFragment.getTotalGoldText(owner);
        userBean = UserInfoCache.INSTANCE.getUserBean();
        if (userBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        totalGoldText.setText(String.valueOf(userBean.point));
        TextView moneyText = EarnGoldFragment.getMoneyText(owner);
        userBean = UserInfoCache.INSTANCE.getUserBean();
        if (userBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        moneyText.setText("≈" + userBean.money + "元");
    }

    public SignInCallback(EarnGoldFragment earnGoldFragment) {
        this.owner = earnGoldFragment;
    }
}
