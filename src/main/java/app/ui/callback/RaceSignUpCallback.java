/*
 * Handles the join race response. When data is present, it toasts a loading message and calls
 * AdReporter.showInterstitial if ads are enabled. After 500 ms it runs RaceSignUpRunnable. Without
 * data, it toasts the response message.
 */
package app.ui.callback;

import android.os.Handler;
import android.os.Looper;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGoldBean;

import java.util.UUID;

import app.ads.ToastHelper;
import ad.sdk.adapter.AdReporter;
import ad.sdk.adapter.AdShowSwitch;

/**
 * 赛事报名回调
 * 处理报名请求的响应，成功后更新UI、显示弹窗
 */
public final class RaceSignUpCallback implements rx.functions.Action1<BaseDataBean<GetGoldBean>> {
    public final RaceSubmitClickListener parent;

    public RaceSignUpCallback(RaceSubmitClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void call(BaseDataBean<GetGoldBean> response) {
        GetGoldBean data = (response != null) ? response.data : null;
        if (data != null) {
            ToastHelper.INSTANCE.showToast("加载中，请稍后~");
            if (AdShowSwitch.INSTANCE.isAdEnabled()) {
                // A fresh random id is stored on the activity first, then read back as the request
                // id passed to the ad call.
                String uuid = UUID.randomUUID().toString();
                parent.activity.setAdBarrierRewardRequestId(uuid);
                AdReporter.INSTANCE.showInterstitial(String.valueOf(parent.activity.getBarrierRewardAdId()), parent.activity.getAdBarrierRewardRequestId(), parent.activity, new EmptyAdListener());
            }
            // The handler is bound to the main looper, so the delayed UI update runs on the main
            // thread whichever thread delivered the response.
            new Handler(Looper.getMainLooper()).postDelayed(new RaceSignUpRunnable(this, response), 500L);
        } else {
            ToastHelper.INSTANCE.showToast(response != null ? response.msg : null);
        }
    }
}
