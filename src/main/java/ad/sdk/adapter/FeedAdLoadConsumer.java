/*
 * Rx success action that turns a server answer into a feed ad load. It keeps the container, adId
 * and requestId given at construction and passes them, with the bean's data string, to
 * FeedAds.loadFeed. Nothing happens unless the answer carries the success code.
 */
package ad.sdk.adapter;

import android.view.ViewGroup;

import com.jalrarix.walke.base.BaseDataBean;

import kotlin.jvm.internal.Intrinsics;

public final class FeedAdLoadConsumer implements rx.functions.Action1<BaseDataBean<String>> {
    public final ViewGroup container;
    public final String adId;
    public final String requestId;

    public FeedAdLoadConsumer(ViewGroup container, String adId, String requestId) {
        this.container = container;
        this.adId = adId;
        this.requestId = requestId;
    }

    @Override
    public final void call(BaseDataBean<String> it) {
        // Loads a feed ad only on code "200"; other codes do nothing. A non-numeric adId makes
        // parseInt throw.
        if (Intrinsics.areEqual(it.code, "200")) {
            FeedAds.instance.loadFeed(container, Integer.parseInt(adId), requestId, it.data);
        }
    }
}
