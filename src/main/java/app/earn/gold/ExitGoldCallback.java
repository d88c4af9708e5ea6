/*
 * Runs when the video reward started from the sign-in double dialog completes. It reaches its
 * state through the SignDoubleClickListener owner: the countdown task ref, the timer ref, the
 * dialog and the fragment. It stops the countdown and closes the dialog. It then updates the
 * fragment's GetGoldBean with a disabled double flag and the cached user's point and money. Last,
 * it shows the storm-success dialog with that bean.
 */
package app.earn.gold;

import android.app.Dialog;

import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.model.bean.UserBean;

import ad.sdk.adapter.UserInfoCache;

import java.util.Timer;
import java.util.TimerTask;

public final class ExitGoldCallback implements EarnGoldFragment.VideoRewardCallback {
    public final SignDoubleClickListener owner;

    public ExitGoldCallback(SignDoubleClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        // Both the task and its timer are cancelled, so no further countdown tick runs against the
        // dialog once it is dismissed.
        TimerTask countdownTask = (SignDialogCountdownTask) owner.taskRef.element;
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        Timer timer = (Timer) owner.timerRef.element;
        if (timer != null) {
            timer.cancel();
        }
        Dialog dialog = owner.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        GetGoldBean getGoldData = EarnGoldFragment.getGetGoldData(owner.fragment);
        if (getGoldData != null) {
            // Setting -1 makes SignDoubleClickListener's check for 1 fail, so the ad path is not
            // offered again for this data.
            getGoldData.accessDoublePoint = -1;
        }
        // Point and money come from the cached user bean, so the success dialog shows the balances
        // held in UserInfoCache. A missing cached user throws here.
        GetGoldBean pointData = EarnGoldFragment.getGetGoldData(owner.fragment);
        if (pointData != null) {
            UserBean user = UserInfoCache.INSTANCE.getUserBean();
            if (user == null) {
                throw new NullPointerException();
            }
            pointData.point = user.point;
        }
        GetGoldBean moneyData = EarnGoldFragment.getGetGoldData(owner.fragment);
        if (moneyData != null) {
            UserBean user = UserInfoCache.INSTANCE.getUserBean();
            if (user == null) {
                throw new NullPointerException();
            }
            moneyData.money = user.money;
        }
        EarnGoldFragment fragment = owner.fragment;
        GetGoldBean getGoldData1 = EarnGoldFragment.getGetGoldData(fragment);
        if (getGoldData1 == null) {
            throw new NullPointerException();
        } else {
            EarnGoldFragment.showStormSuccessDialogFrom(fragment, getGoldData1, true, new SignDoubleRefreshCallback(this));
        }
    }
}
