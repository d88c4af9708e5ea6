/*
 * Interstitial listener for a top-gold item. When the ad closes, it requests the random-point
 * reward for the item's uniqueNo. BarrierShowConsumer receives the result and
 * DrawErrorToastConsumer handles errors, while the show event is ignored.
 */
package app.earn.gold;

import kotlin.jvm.internal.Ref;

import android.view.View;

import ad.sdk.adapter.InsertAds;
import app.api.RandomPointRequest;
import com.jalrarix.walke.model.bean.ShowTopInfoBean;

import kotlin.jvm.internal.Intrinsics;

public final class TopInfoInsertListener
implements InsertAds.InsertListener {
    public final TopGoldClickListener owner;
    public final Ref.ObjectRef topInfoRef;
    public final View view;

    public TopInfoInsertListener(TopGoldClickListener owner, Ref.ObjectRef topInfoRef, View view) {
        this.owner = owner;
        this.topInfoRef = topInfoRef;
        this.view = view;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onInsertClose() {
        RandomPointRequest barrierApi = RandomPointRequest.INSTANCE;
        // The ShowTopInfoBean is read from the shared ref when the ad closes, not when the
        // listener was built; a null uniqueNo fails the not-null check.
        String uniqueNo = ((ShowTopInfoBean)this.topInfoRef.element).uniqueNo;
        Intrinsics.checkExpressionValueIsNotNull(uniqueNo, "topInfoBean.uniqueNo");
        barrierApi.receiveRandomPoint(uniqueNo).subscribe(new BarrierShowConsumer(this), DrawErrorToastConsumer.instance);
    }
}
