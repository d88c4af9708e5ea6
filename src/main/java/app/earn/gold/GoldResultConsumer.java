/*
 * Handles a gold-claim response for MainFragment. When the response has data and code "200", it
 * records today's step count and date in preferences. It then copies the reward fields into a
 * BarrierBean, writes the new point and money into the cached user and saves it, and shows the
 * storm success dialog with that bean. The submitting flag is cleared at the end on every path
 * that does not throw.
 */
package app.earn.gold;

import android.content.Context;

import app.ads.PrefsHelper;
import app.config.DateHelper;
import ad.sdk.adapter.UserInfoCache;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.BarrierBean;
import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.model.bean.UserBean;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

public final class GoldResultConsumer implements Action1<BaseDataBean<GetGoldBean>> {
    public final MainFragment owner;

    public GoldResultConsumer(MainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void call(BaseDataBean<GetGoldBean> baseDataBean) {
        BarrierBean barrierBean;
        // Both conditions must hold, so a "200" with null data, or data with any other code, goes
        // straight to clearing the flag. A null response is handled by the ternary before its code
        // is read.
        if ((baseDataBean != null ? (GetGoldBean) baseDataBean.data : null) != null && Intrinsics.areEqual(baseDataBean.code, "200")) {
            PrefsHelper prefsHelper = PrefsHelper.INSTANCE;
            Context context = owner.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // The same today-step value is saved under two keys, the last exchange step and the
            // last get-gold step, with today's date saved between them. A null context at any of
            // the three reads throws and leaves any keys already written in place.
            prefsHelper.saveInt(context, MainFragment.Companion.getLastExchangeStepKey(), MainFragment.getTodaySteps(owner));
            context = owner.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            prefsHelper.saveString(context, MainFragment.Companion.getLastGetGoldTimeKey(), DateHelper.INSTANCE.todayDate());
            context = owner.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            prefsHelper.saveInt(context, MainFragment.Companion.getLastGetGoldStepsKey(), MainFragment.getTodaySteps(owner));
            // Status is set to 0 explicitly; the other fields copy the response one for one.
            barrierBean = new BarrierBean();
            barrierBean.money = ((GetGoldBean) baseDataBean.data).money;
            barrierBean.receivePoint = ((GetGoldBean) baseDataBean.data).receivePoint;
            barrierBean.accessDoublePoint = ((GetGoldBean) baseDataBean.data).accessDoublePoint;
            barrierBean.doublePointSecret = ((GetGoldBean) baseDataBean.data).doublePointSecret;
            barrierBean.status = 0;
            barrierBean.point = ((GetGoldBean) baseDataBean.data).point;
            UserInfoCache userInfoCache = UserInfoCache.INSTANCE;
            UserBean userBean = userInfoCache.getUserBean();
            if (userBean != null) {
                userBean.point = baseDataBean.data.point;
                userBean = userInfoCache.getUserBean();
                if (userBean != null) {
                    userBean.money = baseDataBean.data.money;
                    userBean = userInfoCache.getUserBean();
                    if (userBean != null) {
                        // The success dialog is shown only after the updated user has been saved.
                        userInfoCache.saveUserBean(userBean);
                        MainFragment.invokeShowStormSuccess(owner, barrierBean);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // A refused or empty response also reaches this line, but an exception above skips it and
        // leaves the flag set.
        MainFragment.invokeSetSubmitting(owner, false);
    }
}
