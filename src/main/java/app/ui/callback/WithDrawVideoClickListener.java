/*
 * Starts the reward video from a withdraw dialog. It shows a loading toast, stores a fresh UUID as
 * the activity's request id, asks AdReporter to show the ad with a WithDrawVideoAdListener, and
 * then dismisses the dialog.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import ad.sdk.adapter.AdReporter;
import app.ads.ToastHelper;
import com.jalrarix.walke.view.activity.WithDrawActivity;

import java.util.UUID;

/**
 * Start the video ad for reward.
 */
public final class WithDrawVideoClickListener implements View.OnClickListener {
    public final WithDrawActivity activity;
    public final Dialog dialog;

    public WithDrawVideoClickListener(WithDrawActivity wdActivity, Dialog dialog) {
        this.activity = wdActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ToastHelper.INSTANCE.showToast("加载中，请稍后~");
        // Each click makes a new id. The ad call reads the id back from the activity rather than
        // using this local value.
        String requestId = UUID.randomUUID().toString();
        activity.setAdVideoRewardRequestId(requestId);
        AdReporter.instance.showActivityAd(String.valueOf(activity.getVideoRewardAdId())
                , activity.getAdVideoRewardRequestId()
                , activity
                , new WithDrawVideoAdListener(this));
        dialog.dismiss();
    }
}
