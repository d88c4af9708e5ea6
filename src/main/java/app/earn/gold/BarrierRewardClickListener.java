/*
 * Starts the barrier reward video when its view is clicked. A click within a second of the
 * fragment's last recorded start is dropped. Otherwise it records the time, dismisses the dialog
 * and shows a loading toast. It then stores a fresh request id on the fragment and hands the ad
 * id, that id, the activity and a BarrierAdListener to the ad reporter.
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

public final class BarrierRewardClickListener implements View.OnClickListener {
    public final MainFragment fragment;
    public final Dialog dialog;
    public final View view;
    public final String rewardId;

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // ignore repeated clicks within one second
        if (currentTimeMillis - MainFragment.getStartMillis(this.fragment) < 1000) {
            return;
        }
        // The time is saved before the ad starts loading, so a second tap during the load is
        // dropped; e.g. taps at 10000 and 10600 ms show one ad.
        MainFragment.setStartMillis(this.fragment, currentTimeMillis);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        ToastHelper.instance.showToast("加载中，请稍后~");
        BaseFragment baseFragment = this.fragment;
        String uuid = UUID.randomUUID().toString();
        baseFragment.setAdBarrierRewardRequestId(uuid);
        AdReporter adReporter = AdReporter.instance;
        String adId = String.valueOf(this.fragment.getBarrierRewardAdId());
        // Read back from the fragment, so the reporter gets the id the fragment holds.
        uuid = this.fragment.getAdBarrierRewardRequestId();
        FragmentActivity activity = this.fragment.getActivity();
        // Without an activity a NullPointerException is thrown and no ad is shown.
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        adReporter.showActivityAd(adId, uuid, activity, new BarrierAdListener(this));
    }

    public BarrierRewardClickListener(MainFragment mainFragment, Dialog dialog, View view, String uniqueNo) {
        fragment = mainFragment;
        this.dialog = dialog;
        this.view = view;
        rewardId = uniqueNo;
    }
}
