package app.earn.gold;

import android.view.View;

import ad.sdk.adapter.InsertAds;
import app.api.BarrierApi;
import com.jalrarix.walke.model.bean.ShowTopInfoBean;

import g.d.b.f_2;
import g.d.b.i_2;

/**
 * Shows the top-info barrier once the interstitial closes. The listener passes itself to
 * BarrierShowConsumer, so that consumer can reach owner and view.
 */
public final class TopInfoInsertListener
implements InsertAds.InsertListener {
    public final TopGoldClickListener owner;
    public final i_2 topInfoRef;
    public final View view;

    public TopInfoInsertListener(TopGoldClickListener topGoldClickListener, i_2 objectRef, View view) {
        this.owner = topGoldClickListener;
        this.topInfoRef = objectRef;
        this.view = view;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onInsertClose() {
        BarrierApi barrierApi = BarrierApi.INSTANCE;
        // uniqueNo is read when the ad closes, not when the listener is built, so it uses the bean
        // topInfoRef holds at that moment.
        String uniqueNo = ((ShowTopInfoBean)this.topInfoRef.a).uniqueNo;
        f_2.a((Object)uniqueNo, "topInfoBean.uniqueNo");
        barrierApi.requestBarrier(uniqueNo).a(new BarrierShowConsumer(this), DrawErrorToastConsumer.instance);
    }
}
