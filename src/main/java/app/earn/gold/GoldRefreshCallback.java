/*
 * The fragment to refresh is found through whichever constructor was used, and exactly one of
 * owner and signOwner is non-null, so onComplete branches on signOwner. Both the fragment's gold
 * data and the cached user must be present. If either is null, onComplete throws a
 * NullPointerException partway through, possibly after some fields were already copied.
 */
package app.earn.gold;

import android.widget.TextView;

import ad.sdk.adapter.DialogQueue;
import ad.sdk.adapter.UserInfoCache;

import com.jalrarix.walke.model.bean.EarnGoldBean;
import com.jalrarix.walke.model.bean.UserBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * After the success dialog, copies the cached user's money and point into the fragment's gold data
 * and its two text views. Built by GoldUpdateConsumer, or by SignTileVideoCallback (today's sign-in
 * tile), which first passes the second flag to the dialog queue.
 */
public final class GoldRefreshCallback implements EarnGoldFragment.VideoRewardCallback {

    public final GoldUpdateConsumer owner;
    public final SignTileVideoCallback signOwner;

    public GoldRefreshCallback(GoldUpdateConsumer goldUpdateConsumer) {
        this.owner = goldUpdateConsumer;
        this.signOwner = null;
    }

    public GoldRefreshCallback(SignTileVideoCallback owner) {
        this.owner = null;
        this.signOwner = owner;
    }

    @Override
    public void onComplete() {
        EarnGoldFragment fragment;
        if (this.signOwner != null) {
            DialogQueue.INSTANCE.dispatchShown(DialogQueue.INSTANCE.getFlagSecond());
            // The sign path reaches the fragment through SignTileVideoCallback's owner chain.
            fragment = this.signOwner.owner.owner;
        } else {
            // Reached through the chain GoldUpdateConsumer → StormDoubleVideoListener → the reward
            // click listener.
            fragment = this.owner.owner.rewardListener.fragment;
        }
        // Each field is read through a fresh getUserBean call, and every read is null-checked on
        // its own.
        EarnGoldBean earnGoldData = EarnGoldFragment.getEarnGoldData(fragment);
        if (earnGoldData == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        UserInfoCache userInfoCache = UserInfoCache.INSTANCE;
        UserBean userBean = userInfoCache.getUserBean();
        if (userBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Money and point are copied in separate steps, so a null user found at the second read
        // leaves money updated and point unchanged.
        earnGoldData.money = userBean.money;
        EarnGoldBean earnGoldData2 = EarnGoldFragment.getEarnGoldData(fragment);
        if (earnGoldData2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        UserBean userBean2 = userInfoCache.getUserBean();
        if (userBean2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        earnGoldData2.point = userBean2.point;
        TextView totalGoldText = EarnGoldFragment.getTotalGoldText(fragment);
        UserBean userBean3 = userInfoCache.getUserBean();
        if (userBean3 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The total-gold label shows point, not money; money goes to the second label.
        totalGoldText.setText(String.valueOf(userBean3.point));
        TextView moneyText = EarnGoldFragment.getMoneyText(fragment);
        // The money label wraps the money value between a fixed leading character and a fixed
        // trailing character.
        StringBuilder builder = new StringBuilder().append((char) 8776);
        UserBean userBean4 = userInfoCache.getUserBean();
        if (userBean4 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        moneyText.setText(builder.append(userBean4.money).append((char) 20803).toString());
    }
}
