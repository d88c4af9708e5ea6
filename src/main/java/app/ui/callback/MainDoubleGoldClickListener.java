/*
 * Starts a reward video from the main activity's reward dialog so the gold in bean can be doubled.
 * A fresh request id is stored on the activity first and read back as the ad request id. When the
 * video ends, VideoAdCallback asks the server to double the reward.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import ad.sdk.adapter.AdReporter;
import app.ads.ToastHelper;
import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.view.activity.MainActivity;

import java.util.UUID;

/**
 * Shows a reward video that doubles the gold of the given bean.
 */
public final class MainDoubleGoldClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final GetGoldBean bean;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        ToastHelper.instance.showToast("加载中，请稍后~");
        String uuid = UUID.randomUUID().toString();
        activity.setAdVideoRewardRequestId(uuid);
        AdReporter.instance.showActivityAd(String.valueOf(this.activity.getVideoRewardAdId()), this.activity.getAdVideoRewardRequestId(), this.activity, new VideoAdCallback(this));
        // The dialog closes as soon as the ad is requested, without waiting for it to load.
        this.dialog.dismiss();
    }

    public MainDoubleGoldClickListener(MainActivity activity, GetGoldBean bean, Dialog dialog) {
        this.activity = activity;
        this.bean = bean;
        this.dialog = dialog;
    }
}
