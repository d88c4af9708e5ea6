/*
 * Click handler for the lucky-draw button in LuckyFragment. After a one-second debounce it checks
 * the cached LuckBean. With draws left today and remainNumber > 0, it requests a draw whose result
 * goes to LuckDrawResponseConsumer. With no draw in hand, it may instead play a rewarded video
 * whose LuckAdCallback grants one draw. Errors from the draw request are ignored.
 */
package app.earn.gold;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalrarix.walke.base.BaseFragment;
import com.jalrarix.walke.model.bean.LuckBean;

import java.util.HashMap;
import java.util.UUID;

import app.ads.ToastHelper;
import app.api.LuckRequest;
import ad.sdk.adapter.AdReporter;
import ad.sdk.adapter.AdShowSwitch;
import ad.sdk.adapter.RewardAds;
import kotlin.jvm.internal.Intrinsics;

public final class LuckDrawClickListener implements View.OnClickListener {

    public final LuckyFragment fragment;

    public LuckDrawClickListener(LuckyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Clicks within a second of the previous one only update the timestamp
        if (currentTime - LuckyFragment.getLastLuckTime(fragment) < 1000L) {
            LuckyFragment.setLastLuckTime(fragment, currentTime);
        } else {
            LuckyFragment.setLastLuckTime(fragment, currentTime);
            LuckBean luckBean = LuckyFragment.getLuckBean(fragment);
            Integer todayLeftNumber;
            if (luckBean != null) {
                todayLeftNumber = luckBean.todayLeftNumber;
            } else {
                todayLeftNumber = null;
            }

            // If the LuckBean or its todayLeftNumber is missing, throwNpe throws, so the bean must
            // be loaded before this button is clicked.
            if (todayLeftNumber == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (todayLeftNumber <= 0) {
                ToastHelper.INSTANCE.showToast("今日次数用完");
            } else {
                luckBean = LuckyFragment.getLuckBean(fragment);
                if (luckBean != null) {
                    if (luckBean.remainNumber > 0) {
                        // The draw request sends an empty parameter map. Counters change only in
                        // the response consumer, so a failed request leaves them untouched.
                        LuckRequest.INSTANCE.fetchGetLuck(new HashMap<>()).subscribe(new LuckDrawResponseConsumer(this), LuckErrorIgnoreConsumer.instance);
                    } else {
                        // With ads disabled, or with a positive timeSlot, the click ends here with
                        // no message.
                        if (!AdShowSwitch.instance.isAdEnabled()) {
                            return;
                        }

                        luckBean = LuckyFragment.getLuckBean(fragment);
                        if (luckBean == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        // LuckDrawResponseConsumer copies timeSlot from the draw response once
                        // remainNumber reaches zero. Any positive value blocks the video.
                        if (luckBean.timeSlot > 0) {
                            return;
                        }

                        ToastHelper.INSTANCE.showToast("加载中，请稍后~");
                        BaseFragment baseFragment = fragment;
                        // A fresh id is stored on the fragment and sent with the barrier reward ad
                        // id, the same scheme the barrier double flow uses.
                        String requestId = UUID.randomUUID().toString();
                        Intrinsics.checkExpressionValueIsNotNull(requestId, "UUID.randomUUID().toString()");
                        baseFragment.setAdBarrierRewardRequestId(requestId);
                        AdReporter reporter = AdReporter.instance;
                        String adId = String.valueOf(fragment.getBarrierRewardAdId());
                        String adRequestId = fragment.getAdBarrierRewardRequestId();
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                            RewardAds.RewardListener rewardListener = new LuckAdCallback(this);
                            reporter.showActivityAd(adId, adRequestId, activity, rewardListener);
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
    }
}
