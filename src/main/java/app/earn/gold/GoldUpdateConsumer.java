/*
 * Every piece of UI state it touches is reached through owner.rewardListener, a
 * DoublePointRewardClickListener. That listener's fields must therefore still hold the callback,
 * the countdown task and timer, the dialog, the gold bean and the fragment when the response
 * arrives. A missing cached user throws a NullPointerException before the response is even
 * checked.
 */
package app.earn.gold;

import android.app.Dialog;

import ad.sdk.adapter.UserInfoCache;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.model.bean.UserBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;
import java.util.TimerTask;

import rx.functions.Action1;

/**
 * Handles the double-point claim response. On success it updates and saves the cached user, stops
 * the countdown, closes the dialog, then shows the success dialog.
 */
public final class GoldUpdateConsumer implements Action1<BaseDataBean<GetGoldBean>> {
    public final StormDoubleVideoListener owner;

    public GoldUpdateConsumer(StormDoubleVideoListener videoRewardCallback2) {
        this.owner = videoRewardCallback2;
    }

    @Override
    public final void call(BaseDataBean<GetGoldBean> baseDataBean) {
        UserInfoCache userInfoCache = UserInfoCache.INSTANCE;
        UserBean userBean = userInfoCache.getUserBean();
        if (userBean != null) {
            // A refused claim (no "200" code or no data) changes nothing; the dialog and its
            // countdown were already closed when the video started.
            if (baseDataBean == null || !Intrinsics.areEqual(baseDataBean.code, "200") || baseDataBean.data == null) {
                return;
            }
            userBean.point = baseDataBean.data.point;
            userBean = userInfoCache.getUserBean();
            if (userBean != null) {
                GetGoldBean data = baseDataBean.data;
                if (data == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                userBean.money = data.money;
                userBean = userInfoCache.getUserBean();
                if (userBean == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                userInfoCache.saveUserBean(userBean);
                // The reward listener's own callback runs first, before the countdown is stopped,
                // the dialog is closed and the success dialog appears.
                this.owner.rewardListener.callback.onComplete();
                // The task, the timer and the dialog are each null-checked, so any one that was
                // never set is skipped.
                TimerTask countdownTask = (CountdownTimerTask) this.owner.rewardListener.taskRef.element;
                if (countdownTask != null) {
                    countdownTask.cancel();
                }
                Timer timer = (Timer) this.owner.rewardListener.timerRef.element;
                if (timer != null) {
                    timer.cancel();
                }
                Dialog dialog = this.owner.rewardListener.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                DoublePointRewardClickListener doublePointRewardClickListener = this.owner.rewardListener;
                GetGoldBean getGoldBean = doublePointRewardClickListener.goldBean;
                // These writes change the listener's own GetGoldBean in place, so it keeps
                // accessDoublePoint -1 and the new point and money after this call.
                getGoldBean.accessDoublePoint = -1;
                getGoldBean.point = baseDataBean.data.point;
                getGoldBean.money = baseDataBean.data.money;
                // The GoldRefreshCallback wraps this consumer and later finds the fragment through
                // owner.rewardListener.fragment to refresh the totals.
                EarnGoldFragment.showStormSuccessDialogFrom(doublePointRewardClickListener.fragment, getGoldBean, true, new GoldRefreshCallback(this));
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
