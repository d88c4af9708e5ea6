package app.earn.gold;

import android.view.View;

import com.jalrarix.walke.model.bean.ShowTopInfoBean;

import ad.sdk.adapter.InsertAds;
import g.d.b.f_2;
import g.d.b.i_2;

/**
 * Shows the point reward after the insert ad closes, using the top info in topInfoRef.
 */
public final class InsertCloseCallback implements InsertAds.InsertListener {

    public final TopGoldClickListener listener;
    public final i_2 topInfoRef;
    public final View view;

    /**
     * Nothing happens when the ad shows. The reward waits for the close.
     */
    @Override
    public void onAdShow() {
    }

    @Override
    public void onInsertClose() {
        BarrierFragment owner = listener.owner;
        // uniqueNo and point are read at close time, not when this callback was built.
        String uniqueNo = ((ShowTopInfoBean) topInfoRef.a).uniqueNo;
        f_2.a((Object) uniqueNo, "topInfoBean.uniqueNo");
        long point = ((ShowTopInfoBean) topInfoRef.a).point;
        View closedView = view;
        f_2.a(closedView, "view");
        BarrierFragment.invokeShowPointSuccess(owner, uniqueNo, point, closedView);
    }

    public InsertCloseCallback(TopGoldClickListener listener, i_2 topInfoRef, View view) {
        this.listener = listener;
        this.topInfoRef = topInfoRef;
        this.view = view;
    }
}
