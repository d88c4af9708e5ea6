/*
 * Refreshes the earn screen after a reward video ends. It finds the fragment through
 * callback.viewHolder.host and reads the cached user from UserInfoCache. It copies the user's
 * money and point into the fragment's EarnGoldBean. It then writes point to the total-gold label
 * and a formatted money string to the money label. Each value is fetched again just before it is
 * used.
 */
package app.earn.gold;

import android.widget.TextView;

import ad.sdk.adapter.UserInfoCache;

import com.jalrarix.walke.model.bean.EarnGoldBean;
import com.jalrarix.walke.model.bean.UserBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs after the reward video finishes. It copies money and point from the cached user into the
 * fragment's EarnGoldBean, then refreshes both header labels.
 */
public final class InviteTaskRefreshCallback implements EarnGoldFragment.VideoRewardCallback {
    /**
     * Route to the fragment. Every lookup goes through callback.viewHolder.host.
     */
    public final TaskButtonStateCallback callback;

    @Override // app.earn.gold.EarnGoldFragment.VideoRewardCallback
    public void onComplete() {
        // The fragment's data and the cached user are re-read for each value. Any null among them
        // throws through the throwNpe branches below, which can leave money copied but point not
        // copied.
        EarnGoldBean earnGoldData = EarnGoldFragment.getEarnGoldData(this.callback.viewHolder.host);
        if (earnGoldData != null) {
            // Each cached-user read comes right before the value it supplies, so a user replaced
            // between reads gives mixed values.
            UserBean userBean = UserInfoCache.INSTANCE.getUserBean();
            if (userBean != null) {
                earnGoldData.money = userBean.money;
                EarnGoldBean earnGoldData2 = EarnGoldFragment.getEarnGoldData(this.callback.viewHolder.host);
                if (earnGoldData2 != null) {
                    UserBean userBean2 = UserInfoCache.INSTANCE.getUserBean();
                    if (userBean2 != null) {
                        // Point is copied only after money, so a missing bean or user at this
                        // stage leaves money updated and point unchanged.
                        earnGoldData2.point = userBean2.point;
                        TextView totalGoldText = EarnGoldFragment.getTotalGoldText(this.callback.viewHolder.host);
                        UserBean userBean3 = UserInfoCache.INSTANCE.getUserBean();
                        if (userBean3 != null) {
                            // The total label shows the point value converted with String.valueOf.
                            totalGoldText.setText(String.valueOf(userBean3.point));
                            TextView moneyText = EarnGoldFragment.getMoneyText(this.callback.viewHolder.host);
                            // The label is built as '≈' + money + '元'. For example, a cached money
                            // of 0.35 shows as ≈0.35元.
                            StringBuilder append = new StringBuilder().append('≈');
                            UserBean userBean4 = UserInfoCache.INSTANCE.getUserBean();
                            if (userBean4 != null) {
                                moneyText.setText(append.append(userBean4.money).append('元').toString());
                                return;
                            }
                            // Reached when the cache has no user at the last read. At that point
                            // the point label is already updated and the money label is not.
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        // Reached when the fragment has no EarnGoldBean at the first read, before anything has
        // been copied.
        Intrinsics.throwNpe();
        throw null;
    }

    public InviteTaskRefreshCallback(TaskButtonStateCallback taskButtonStateCallback) {
        this.callback = taskButtonStateCallback;
    }
}
