/*
 * Handles the server reply to a sports clock-in. Only code "200" has any effect. It marks the
 * clock-in done, resets its wait to intervalSeconds, stops the button animation and starts the
 * fragment's countdown. It then shows an interstitial with a fresh request id. Any other code
 * leaves the row unchanged.
 */
package app.earn.gold;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import ad.sdk.adapter.AdReporter;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.base.BaseFragment;
import com.jalrarix.walke.model.bean.EarnGoldBean;

import java.util.UUID;

import rx.functions.Action1;

import kotlin.jvm.internal.Intrinsics;

public final class SportsClockInSuccessCallback implements Action1<BaseDataBean<String>> {
    public final ClockInClickListener holder;

    @Override
    public final void call(BaseDataBean<String> baseDataBean) {
        // areEqual tolerates a null code, which simply skips the update.
        if (Intrinsics.areEqual(baseDataBean.code, "200")) {
            EarnGoldBean.SportsClockInList sportsClockInList = this.holder.clockIn;
            sportsClockInList.status = 1;
            // For example, an intervalSeconds of 600 becomes a timeSlot of 600, which the
            // countdown then starts from.
            sportsClockInList.timeSlot = sportsClockInList.intervalSeconds;
            ((TextView) this.holder.buttonHolder.element).clearAnimation();
            ClockInClickListener clockInClickListener = this.holder;
            EarnGoldFragment earnGoldFragment = clockInClickListener.host;
            EarnGoldBean.SportsClockInList sportsClockInList2 = clockInClickListener.clockIn;
            TextView tv_motion_button = (TextView) clockInClickListener.buttonHolder.element;
            Intrinsics.checkNotNullExpressionValue(tv_motion_button, "tv_motion_button");
            EarnGoldFragment.startSportsCountdownFrom(earnGoldFragment, sportsClockInList2, tv_motion_button);
            BaseFragment baseFragment = this.holder.host;
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");
            // The id is stored on the fragment and then read back for the report, so each
            // successful clock-in uses a new one.
            baseFragment.setAdDoubleInsertRequestId(uuid);
            AdReporter adReporter = AdReporter.INSTANCE;
            String adId = String.valueOf(this.holder.host.getDoubleInsertAdId());
            String adDoubleInsertRequestId = this.holder.host.getAdDoubleInsertRequestId();
            FragmentActivity activity = this.holder.host.getActivity();
            if (activity != null) {
                Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                adReporter.showInterstitial(adId, adDoubleInsertRequestId, activity, new EmptyAdListener());
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public SportsClockInSuccessCallback(ClockInClickListener clockInClickListener) {
        this.holder = clockInClickListener;
    }
}
