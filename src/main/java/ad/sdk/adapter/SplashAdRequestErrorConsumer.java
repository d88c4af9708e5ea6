/*
 * Rx error action for a splash request that skips the splash through the bean's splashListener, as
 * a non-"200" reply does.
 */
package ad.sdk.adapter;

import com.jalrarix.walke.model.bean.AdRequestBean;

public final class SplashAdRequestErrorConsumer implements rx.functions.Action1<Throwable> {
    public final AdRequestBean adRequestBean;

    public SplashAdRequestErrorConsumer(AdRequestBean adRequestBean) {
        this.adRequestBean = adRequestBean;
    }

    @Override
    public final void call(Throwable it) {
        adRequestBean.splashListener.onAdSkip();
    }
}
