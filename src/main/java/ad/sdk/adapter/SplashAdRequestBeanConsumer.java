/*
 * Same reply handling as SplashAdLoadConsumer, but the container, ad id, request id and listener
 * all come from one AdRequestBean.
 */
package ad.sdk.adapter;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.AdRequestBean;

import kotlin.jvm.internal.Intrinsics;

public final class SplashAdRequestBeanConsumer implements rx.functions.Action1<BaseDataBean<String>> {
    public final AdRequestBean adRequestBean;

    public SplashAdRequestBeanConsumer(AdRequestBean adRequestBean) {
        this.adRequestBean = adRequestBean;
    }

    @Override
    public final void call(BaseDataBean<String> it) {
        if (Intrinsics.areEqual(it.code, "200")) {
            // The bean's adId is parsed as a decimal int, so a non-numeric id throws
            // NumberFormatException here.
            SplashAds.instance.loadSplash(adRequestBean.mSplashContainer, Integer.parseInt(adRequestBean.adId), adRequestBean.requestId, it.data, adRequestBean.splashListener);
        } else {
            // "10055" (no ad left) and every other code skip the splash.
            adRequestBean.splashListener.onAdSkip();
        }

    }
}
