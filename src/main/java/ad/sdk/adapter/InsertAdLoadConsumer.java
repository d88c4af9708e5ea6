package ad.sdk.adapter;

import android.app.Activity;

import com.jalrarix.walke.base.BaseDataBean;

import kotlin.jvm.internal.Intrinsics;

public final class InsertAdLoadConsumer implements rx.functions.Action1<BaseDataBean<String>> {
    public final Activity activity;
    public final String adId;
    public final String requestId;
    public final InsertAds.InsertListener insertListener;

    public InsertAdLoadConsumer(Activity activity, String adId, String requestId, InsertAds.InsertListener insertListener) {
        this.activity = activity;
        this.adId = adId;
        this.requestId = requestId;
        this.insertListener = insertListener;
    }

    @Override
    public final void call(BaseDataBean<String> it) {
        // Only code "200" loads the insert ad. Other codes end it as a failed request does: the
        // inserting flag is cleared, then onAdShow and onInsertClose run.
        if (Intrinsics.areEqual(it.code, "200")) {
            InsertAds.instance.loadInsert(activity, Integer.parseInt(adId), requestId, it.data, insertListener);
        } else {
            InsertAds.instance.setInserting(false);
            insertListener.onAdShow();
            insertListener.onInsertClose();
        }

    }
}
