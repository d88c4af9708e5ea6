/*
 * Handles LuckCallback.onLuckEvent for LuckyFragment. If a draw result is stored, it shows the
 * result, behind an interstitial when ads are enabled. It updates the progress bar for certain
 * prize indexes. It then sets the luck-count label from the LuckBean to one of four states: used
 * up for today, a prompt to get more draws, a countdown, or the remaining count. Without a result
 * it only makes the draw button clickable again.
 */
package app.earn.gold;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import ad.sdk.adapter.AdReporter;
import ad.sdk.adapter.AdShowSwitch;
import com.jallenia.walker.R;
import com.jalrarix.walke.base.BaseFragment;
import com.jalrarix.walke.model.bean.GetLuckBean;
import com.jalrarix.walke.model.bean.LuckBean;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class LuckPanelCallback
implements LuckyFragment.LuckCallback {
    public final LuckyFragment fragment;

    public LuckPanelCallback(LuckyFragment luckyFragment) {
        this.fragment = luckyFragment;
    }

    @Override
    public void onLuckEvent() {
        // A null result means nothing to show; the else branch just re-enables the draw button.
        if (LuckyFragment.getLuckResult(this.fragment) != null) {
            if (AdShowSwitch.INSTANCE.isAdEnabled()) {
                BaseFragment baseFragment = this.fragment;
                // A fresh request id for each interstitial is stored on the fragment and passed to
                // the reporter along with the fragment's double-insert ad id.
                String requestId = UUID.randomUUID().toString();
                Intrinsics.checkExpressionValueIsNotNull(requestId, "UUID.randomUUID().toString()");
                baseFragment.setAdDoubleInsertRequestId(requestId);
                AdReporter adReporter = AdReporter.INSTANCE;
                String adId = String.valueOf(this.fragment.getDoubleInsertAdId());
                String adRequestId = this.fragment.getAdDoubleInsertRequestId();
                FragmentActivity activity = this.fragment.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                // Here the result is shown later, by LuckDrawInsertListener when the ad closes,
                // while the progress and label updates below run immediately.
                adReporter.showInterstitial(adId, adRequestId, activity, new LuckDrawInsertListener(this));
            } else {
                LuckyFragment luckyFragment = this.fragment;
                GetLuckBean luckResult = LuckyFragment.getLuckResult(luckyFragment);
                if (luckResult == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                LuckyFragment.showLuckResultOf(luckyFragment, luckResult);
            }
            // Only prize indexes 1, 3, 5 and 7 carry progress. For index 3, the bar's max becomes
            // 100 and mobileFragment is copied from the result into LuckBean. Index 2 leaves the
            // bar untouched.
            Integer[] progressIndexes = new Integer[]{1, 3, 5, 7};
            GetLuckBean luckResult = LuckyFragment.getLuckResult(this.fragment);
            if (luckResult == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (ArraysKt.contains(progressIndexes, Integer.valueOf(luckResult.index))) {
                LuckyFragment.getProgressBar(this.fragment).setMax(100);
                LuckBean luckBean = LuckyFragment.getLuckBean(this.fragment);
                if (luckBean == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                GetLuckBean latestResult = LuckyFragment.getLuckResult(this.fragment);
                if (latestResult == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                luckBean.mobileFragment = latestResult.mobileFragment;
                ProgressBar progressBar = LuckyFragment.getProgressBar(this.fragment);
                LuckBean currentBean = LuckyFragment.getLuckBean(this.fragment);
                // Progress is read back from LuckBean, so mobileFragment 40 fills the bar to 40 of
                // 100 and sets the text to 40/100 with the number in red.
                progressBar.setProgress(currentBean != null ? currentBean.mobileFragment : 0);
                TextView progressText = LuckyFragment.getProgressText(this.fragment);
                StringBuilder builder = new StringBuilder().append("<font color='#FF5656'>");
                LuckBean shownBean = LuckyFragment.getLuckBean(this.fragment);
                progressText.setText((CharSequence)Html.fromHtml(builder.append(shownBean != null ? Integer.valueOf(shownBean.mobileFragment) : null).append("</font>/100").toString()));
            }
            // The label is chosen in priority order: todayLeftNumber first, then a negative
            // timeSlot with remainNumber, then remainNumber alone.
            LuckBean luckBean = LuckyFragment.getLuckBean(this.fragment);
            Integer todayLeft;
            if (luckBean != null) {
                todayLeft = luckBean.todayLeftNumber;
            } else {
                todayLeft = null;
            }
            // A missing LuckBean or todayLeftNumber throws NullPointerException here.
            if (todayLeft == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // No draws left today overrides every other state; the method stops with a fixed
            // label.
            if (todayLeft.intValue() <= 0) {
                LuckyFragment.getLuckNumText(this.fragment).setText((CharSequence)"\u4eca\u65e5\u6b21\u6570\u7528\u5b8c");
                return;
            }
            LuckBean slotBean = LuckyFragment.getLuckBean(this.fragment);
            if (slotBean == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // A negative timeSlot with no remaining draws offers extra draws. When ads are
            // enabled, the label gets a fixed prompt with the watch-video icon; when ads are off,
            // it gets a used-up label. A negative timeSlot with remainNumber above zero still
            // falls through to the count branch below.
            if (slotBean.timeSlot < 0) {
                LuckBean remainBean = LuckyFragment.getLuckBean(this.fragment);
                if (remainBean == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (remainBean.remainNumber <= 0) {
                    if (!AdShowSwitch.INSTANCE.isAdEnabled()) {
                        LuckyFragment.getLuckNumText(this.fragment).setText((CharSequence)"\u6b21\u6570\u5df2\u7528\u5b8c");
                        return;
                    }
                    LuckyFragment.getLuckNumText(this.fragment).setText((CharSequence)"\u83b7\u53d6\u6b21\u6570");
                    Drawable drawable = this.fragment.getResources().getDrawable(R.drawable.icon_luck_watch_video);
                    Intrinsics.checkExpressionValueIsNotNull(drawable, "currentDrawable");
                    // The icon is given its minimum size as bounds, which setCompoundDrawables
                    // requires.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    LuckyFragment.getLuckNumText(this.fragment).setCompoundDrawables(drawable, null, null, null);
                    return;
                }
            }
            LuckBean countBean = LuckyFragment.getLuckBean(this.fragment);
            if (countBean == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // A remainNumber at or below zero with timeSlot zero or more starts the fragment's
            // countdown on the label; for example, timeSlot 120 and remainNumber 0 start a
            // countdown.
            if (countBean.remainNumber <= 0) {
                LuckyFragment luckyFragment = this.fragment;
                LuckyFragment.startCountdownOf(luckyFragment, LuckyFragment.getLuckNumText(luckyFragment));
            } else {
                // Otherwise the label shows the remaining count between a fixed prefix and suffix;
                // for example, remainNumber 3 shows 3.
                TextView luckNumText = LuckyFragment.getLuckNumText(this.fragment);
                StringBuilder builder = new StringBuilder().append("\u5269\u4f59");
                LuckBean remainBean = LuckyFragment.getLuckBean(this.fragment);
                if (remainBean == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                luckNumText.setText((CharSequence)builder.append(remainBean.remainNumber).append('\u6b21').toString());
            }
        } else {
            LuckyFragment.getLuckButton(this.fragment).setClickable(true);
        }
    }
}
