/*
 * Turns a server answer into a feed ad load in the same way as FeedAdLoadConsumer, but it takes
 * the container, adId and requestId from one AdRequestBean. The answer's data string goes to
 * FeedAds.loadFeed along with them.
 */
package ad.sdk.adapter;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.AdRequestBean;

import kotlin.jvm.internal.Intrinsics;

public final class FeedAdRequestConsumer implements rx.functions.Action1<BaseDataBean<String>> {
    public final AdRequestBean adRequestBean;

    public FeedAdRequestConsumer(AdRequestBean adRequestBean) {
        this.adRequestBean = adRequestBean;
    }

    @Override
    public final void call(BaseDataBean<String> it) {
        // Intrinsics.areEqual compares with equals, so a null code fails the test. Parsing an adId
        // that is not a decimal number throws NumberFormatException.
        if (Intrinsics.areEqual(it.code, "200")) {
            // On "200" the feed ad loads into the bean's viewGroup. Every other code, "10055"
            // included, does nothing.
            FeedAds.instance.loadFeed(adRequestBean.viewGroup, Integer.parseInt(adRequestBean.adId), adRequestBean.requestId, it.data);
        } else if (Intrinsics.areEqual(it.code, "10055")) ;

    }
}
