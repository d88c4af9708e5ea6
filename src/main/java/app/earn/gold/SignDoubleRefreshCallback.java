/*
 * Runs when the double-reward video ends. It first calls DialogQueue.dispatchShown with the
 * queue's getFlagSecond value. It then copies money and point from UserInfoCache into the
 * fragment's EarnGoldBean and writes both to labels. The fragment and the money TextView are
 * reached through owner.owner, the SignDoubleClickListener that ExitGoldCallback holds.
 */
package app.earn.gold;

import android.widget.TextView;

import com.jalrarix.walke.model.bean.EarnGoldBean;
import com.jalrarix.walke.model.bean.UserBean;

import ad.sdk.adapter.DialogQueue;
import ad.sdk.adapter.UserInfoCache;

public final class SignDoubleRefreshCallback implements EarnGoldFragment.VideoRewardCallback {
    public final ExitGoldCallback owner;

    public SignDoubleRefreshCallback(ExitGoldCallback owner) {
        this.owner = owner;
    }

    /**
     * Signals the dialog queue, then copies money and point from the cached user into the
     * fragment's EarnGoldBean and the two labels.
     */
    @Override
    public void onComplete() {
        DialogQueue queue = DialogQueue.INSTANCE;
        // This call comes before any null check, so it happens on every completion.
        queue.dispatchShown(queue.getFlagSecond());
        EarnGoldBean earnGoldData = EarnGoldFragment.getEarnGoldData(owner.owner.fragment);
        // A missing EarnGoldBean or cached user throws NullPointerException part-way through,
        // after the queue was already signalled.
        if (earnGoldData == null) {
            throw new NullPointerException();
        }
        UserBean user = UserInfoCache.INSTANCE.getUserBean();
        if (user == null) {
            throw new NullPointerException();
        }
        // The bean and the cached user are read again for each step rather than reused. A failure
        // after this line leaves money copied and point not.
        earnGoldData.money = user.money;
        EarnGoldBean earnGoldData2 = EarnGoldFragment.getEarnGoldData(owner.owner.fragment);
        if (earnGoldData2 == null) {
            throw new NullPointerException();
        }
        UserBean user2 = UserInfoCache.INSTANCE.getUserBean();
        if (user2 == null) {
            throw new NullPointerException();
        }
        earnGoldData2.point = user2.point;
        // Point goes into the fragment's own total label. The money label is taken from the dialog
        // listener's ref instead.
        TextView totalGoldText = EarnGoldFragment.getTotalGoldText(owner.owner.fragment);
        UserBean user3 = UserInfoCache.INSTANCE.getUserBean();
        if (user3 == null) {
            throw new NullPointerException();
        }
        totalGoldText.setText(String.valueOf(user3.point));
        // moneyTextRef comes from the SignDoubleClickListener behind ExitGoldCallback.
        TextView moneyTextView = (TextView) owner.owner.moneyTextRef.element;
        // Money label reads "≈" + money + "元"; for example, money 0.35 shows "≈0.35元".
        StringBuilder builder = new StringBuilder().append('\u2248');
        UserBean user4 = UserInfoCache.INSTANCE.getUserBean();
        if (user4 == null) {
            throw new NullPointerException();
        }
        // The money label is written last, after the point label.
        moneyTextView.setText(builder.append(user4.money).append('元').toString());
    }
}
