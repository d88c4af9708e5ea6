/*
 * Callback that RaceGoldReceiveCallback passes to the race success dialog. On onFinished it copies
 * the cached user's money and point into the parent's bean, then rewrites the gold label from the
 * cache in the same format that class uses. The bean and the cached user are read again for each
 * field, and a null for either raises a NullPointerException through the Kotlin helper.
 */
package app.ui.callback;

import android.widget.TextView;

import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.model.bean.UserBean;
import com.jalrarix.walke.view.activity.RaceActivity;
import ad.sdk.adapter.UserInfoCache;

/**
 * Copies the cached user's gold into the bean and refreshes the gold label.
 */
public final class RaceGoldRefreshCallback implements RaceActivity.Callback  {

    /**
     * The receive callback that created this one; owner.owner.parent reaches the bean and the gold
     * label ref.
     */
    public final RaceGoldReceiveCallback owner;

    @Override
    public void onFinished() {
        GetGoldBean goldBean = owner.owner.parent.bean;
        if (goldBean == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        UserBean topInfo = UserInfoCache.INSTANCE.getUserBean();
        if (topInfo == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        goldBean.money = topInfo.money;
        goldBean = owner.owner.parent.bean;
        if (goldBean == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        topInfo = UserInfoCache.INSTANCE.getUserBean();
        if (topInfo == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        goldBean.point = topInfo.point;
        TextView tvMyGold = (TextView) owner.owner.parent.goldTextRef.element;
        // Throws if the label ref holds null, naming tv_my_gold in the message.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(tvMyGold, "tv_my_gold");
        StringBuilder stringBuilder = new StringBuilder();
        UserBean myTopInfo = UserInfoCache.INSTANCE.getUserBean();
        StringBuilder goldText = stringBuilder.append(String.valueOf(myTopInfo != null ? Integer.valueOf(myTopInfo.point) : null)).append("≈");
        UserBean myTopInfo2 = UserInfoCache.INSTANCE.getUserBean();
        tvMyGold.setText(goldText.append(myTopInfo2 != null ? Float.valueOf(myTopInfo2.money) : null).append("元").toString());
    }

    public RaceGoldRefreshCallback(RaceGoldReceiveCallback owner) {
        this.owner = owner;
    }
}
