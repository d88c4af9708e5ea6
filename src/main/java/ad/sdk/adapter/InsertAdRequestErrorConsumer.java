/*
 * Rx error action that ends an insert request described by an AdRequestBean. The InsertAds
 * inserting flag is cleared first, then the bean's listener gets onAdShow and onInsertClose.
 */
package ad.sdk.adapter;

import com.jalrarix.walke.model.bean.AdRequestBean;

public final class InsertAdRequestErrorConsumer implements rx.functions.Action1<Throwable> {
    public final AdRequestBean adRequestBean;

    public InsertAdRequestErrorConsumer(AdRequestBean adRequestBean) {
        this.adRequestBean = adRequestBean;
    }

    @Override
    public final void call(Throwable it) {
        InsertAds.instance.setInserting(false);
        adRequestBean.insertListener.onAdShow();
        adRequestBean.insertListener.onInsertClose();
    }
}
