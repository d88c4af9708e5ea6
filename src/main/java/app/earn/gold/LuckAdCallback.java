/*
 * Reward listener for the lucky-draw video started by LuckDrawClickListener. When the video
 * completes, it stores 1 under the fragment's luck-number key and sets the LuckBean's remainNumber
 * to 1. It then writes the count into the label and clears the label's drawables. The other events
 * do nothing.
 */
package app.earn.gold;

import android.content.Context;
import android.widget.TextView;

import com.jalrarix.walke.model.bean.LuckBean;

import app.ads.PrefsHelper;
import ad.sdk.adapter.RewardAds;
import kotlin.jvm.internal.Intrinsics;

public final class LuckAdCallback implements RewardAds.RewardListener {

    public final LuckDrawClickListener listener;

    public LuckAdCallback(LuckDrawClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onVideoComplete() {
        PrefsHelper prefs = PrefsHelper.instance;
        Context context = listener.fragment.getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // This grants one draw. LuckDrawResponseConsumer saves 0 under the same key after each
            // draw, so the stored value moves between 1 and 0.
            prefs.saveInt(context, LuckyFragment.getLuckNumKey(listener.fragment), 1);
            LuckBean luckBean = LuckyFragment.getLuckBean(listener.fragment);
            if (luckBean != null) {
                luckBean.remainNumber = 1;
                TextView luckNumText = LuckyFragment.getLuckNumText(listener.fragment);
                StringBuilder builder = (new StringBuilder()).append("剩余");
                luckBean = LuckyFragment.getLuckBean(listener.fragment);
                if (luckBean != null) {
                    luckNumText.setText(builder.append(luckBean.remainNumber).append('次').toString());
                    // Passing null for all four sides removes every compound drawable, leaving
                    // only the text.
                    LuckyFragment.getLuckNumText(listener.fragment).setCompoundDrawables(null, null, null, null);
                } else {
                    Intrinsics.throwNpe();
                }
            } else {
                Intrinsics.throwNpe();
            }
        } else {
            Intrinsics.throwNpe();
        }
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onReward() {
    }
}
