/*
 * Insert-ad listener for the top-gold flow. When the insert ad closes, it reads uniqueNo and point
 * from the ShowTopInfoBean in topInfoRef. It passes them, with the clicked view, to MainFragment's
 * invokeShowPointSuccess. Showing the ad does nothing.
 */
package app.earn.gold;

import kotlin.jvm.internal.Ref;

import android.view.View;

import com.jalrarix.walke.model.bean.ShowTopInfoBean;

import ad.sdk.adapter.InsertAds;
import kotlin.jvm.internal.Intrinsics;

public final class InsertCloseCallback implements InsertAds.InsertListener {

    public final TopGoldClickListener listener;
    public final Ref.ObjectRef topInfoRef;
    public final View view;

    @Override
    public void onAdShow() {
    }

    @Override
    public void onInsertClose() {
        MainFragment owner = listener.owner;
        // topInfoRef.element is read at close time. It must already hold a ShowTopInfoBean with a
        // non-null uniqueNo.
        String uniqueNo = ((ShowTopInfoBean) topInfoRef.element).uniqueNo;
        Intrinsics.checkExpressionValueIsNotNull(uniqueNo, "topInfoBean.uniqueNo");
        long point = ((ShowTopInfoBean) topInfoRef.element).point;
        View closedView = view;
        Intrinsics.checkExpressionValueIsNotNull(closedView, "view");
        MainFragment.invokeShowPointSuccess(owner, uniqueNo, point, closedView);
    }

    public InsertCloseCallback(TopGoldClickListener listener, Ref.ObjectRef topInfoRef, View view) {
        this.listener = listener;
        this.topInfoRef = topInfoRef;
        this.view = view;
    }
}
