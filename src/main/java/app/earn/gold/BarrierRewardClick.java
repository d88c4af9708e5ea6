/*
 * Handles a tap that shows a reward ad for a step. It drops taps that come too quickly, gives the
 * fragment a fresh request id, and asks AdReporter to show the ad with a BarrierRewardAdListener
 * that holds this click.
 */
package app.earn.gold;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ad.sdk.adapter.AdReporter;
import app.ads.ToastHelper;

import com.jalrarix.walke.base.BaseFragment;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class BarrierRewardClick implements View.OnClickListener {
    public final MainFragment fragment;
    public final Dialog dialog;
    public final Integer stepNumber;

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Taps within 1000 ms of the last recorded one are dropped. OpenRaceClick uses the same
        // timestamp on MainFragment, so a recent tap on either one blocks both.
        if (currentTimeMillis - MainFragment.getStartMillis(this.fragment) < 1000) {
            return;
        }
        MainFragment.setStartMillis(this.fragment, currentTimeMillis);
        ToastHelper.INSTANCE.showToast("加载中，请稍后~");
        BaseFragment baseFragment = this.fragment;
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");
        // The new id is stored before it is read back for the report, so each accepted tap reports
        // a new request id.
        baseFragment.setAdBarrierRewardRequestId(uuid);
        AdReporter adReporter = AdReporter.INSTANCE;
        String adId = String.valueOf(this.fragment.getBarrierRewardAdId());
        String adBarrierRewardRequestId = this.fragment.getAdBarrierRewardRequestId();
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            adReporter.showActivityAd(adId, adBarrierRewardRequestId, activity, new BarrierRewardAdListener(this));
            return;
        }
        // A detached fragment has no activity, so the tap ends in a NullPointerException.
        Intrinsics.throwNpe();
        throw null;
    }

    public BarrierRewardClick(MainFragment fragment, Dialog dialog, Integer stepNumber) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.stepNumber = stepNumber;
    }
}
