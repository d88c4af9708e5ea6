/*
 * Handles a successful config response on the splash screen. It saves the ad switch state and
 * copies the non-empty red packet amount and read id into ConfigBean's static fields. It then
 * calls loginThenStartAdFlow to continue the splash flow.
 */
package app.ui.callback;

import android.text.TextUtils;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.base.ConfigBean;
import com.jalrarix.walke.model.bean.AppConfig;
import com.jalrarix.walke.view.activity.SplashActivity;

import ad.sdk.adapter.AdShowSwitch;

/**
 * App配置信息回调
 * 处理从远程获取的App配置数据
 */
public final class AppConfigCallback implements rx.functions.Action1<BaseDataBean<AppConfig>> {

    public final SplashActivity activity;

    public AppConfigCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(BaseDataBean<AppConfig> response) {
        AppConfig data = response.data;
        AdShowSwitch.INSTANCE.saveAdState(data.advertising);
        // A null or empty value keeps whatever ConfigBean already held.
        if (!TextUtils.isEmpty(data.redPacketAmt)) {
            ConfigBean.redPacketAmt = data.redPacketAmt;
        }
        String readId = data.readId;
        if (!TextUtils.isEmpty(readId)) {
            ConfigBean.readId = readId;
        }
        activity.loginThenStartAdFlow();
    }
}
