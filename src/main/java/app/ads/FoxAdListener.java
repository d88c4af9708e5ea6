/*
 * Load listener for FoxCustomerTm. It stores the bean through FoxAdManager.setDataBean before
 * opening the bean's activity URL with FoxAdManager's customer ad.
 */
package app.ads;

import com.mediamain.android.view.FoxCustomerTm;
import com.mediamain.android.view.bean.FoxResponseBean;

/**
 * Keeps the content of the loaded Fox ad in FoxAdManager, replacing the previous one, and opens
 * the ad's page through the SDK.
 */
public final class FoxAdListener implements FoxCustomerTm.AdListener {

    @Override
    public void onAdLoaded(FoxResponseBean.DataBean data) {
        FoxAdManager.setDataBean(FoxAdManager.instance, data);
        FoxAdManager.getCustomerAd(FoxAdManager.instance).openFoxActivity(data.getActivityUrl());
    }
}
