package ad.sdk.adapter;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.AdRequestBean;

import kotlin.jvm.internal.Intrinsics;

public final class InsertAdRequestConsumer implements rx.functions.Action1<BaseDataBean<String>> {
    public final AdRequestBean adRequestBean;

    public InsertAdRequestConsumer(AdRequestBean adRequestBean) {
        this.adRequestBean = adRequestBean;
    }

    @Override
    public final void call(BaseDataBean<String> it) {
        if (Intrinsics.areEqual(it.code, "200")) {
            InsertAds.instance.loadInsert(adRequestBean.activity, Integer.parseInt(adRequestBean.adId), adRequestBean.requestId, it.data, adRequestBean.insertListener);
        } else {
            // Code "10055", like every other non-"200" code, ends the insert like a failure: the
            // flag is cleared, then onAdShow and onInsertClose run.
            InsertAds.instance.setInserting(false);
            adRequestBean.insertListener.onAdShow();
            adRequestBean.insertListener.onInsertClose();

        }
    }
}
