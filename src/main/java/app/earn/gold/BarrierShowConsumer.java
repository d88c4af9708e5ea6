/*
 * Handles a barrier response for the top-info insert path. On data plus code "200" it hides the
 * listener's view, then passes the current level and the BarrierBean to MainFragment's
 * onBarrierResult. Any other response is ignored.
 */
package app.earn.gold;

import android.view.View;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.BarrierBean;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class BarrierShowConsumer implements Action1<BaseDataBean<BarrierBean>> {

    public final TopInfoInsertListener listener;

    public BarrierShowConsumer(TopInfoInsertListener listener) {
        this.listener = listener;
    }

    @Override
    public final void call(BaseDataBean<BarrierBean> response) {
        BarrierBean data = response != null ? (BarrierBean) response.data : null;
        if (data != null) {
            String code = response != null ? response.code : null;
            if (Intrinsics.areEqual(code, "200")) {
                View insertView = listener.view;
                Intrinsics.checkExpressionValueIsNotNull(insertView, "view");
                insertView.setVisibility(View.GONE);
                // The MainFragment is reached two hops away, through the listener's owner and that
                // owner's owner.
                MainFragment owner = listener.owner.owner;
                // The level is read when the response arrives, not when the request was sent.
                int currentLevel = MainFragment.getCurrentLevel(owner);
                Object barrier = response.data;
                Intrinsics.checkExpressionValueIsNotNull(barrier, "it.data");
                owner.onBarrierResult(currentLevel, (BarrierBean) barrier);
            }
        }
    }
}
