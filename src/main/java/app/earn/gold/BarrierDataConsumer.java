/*
 * Handles a successful reward claim made after a reward video. When the response carries data and
 * code "200", it hides the view held by the owning VideoRewardCallback. It then hands the current
 * level and the returned BarrierBean to MainFragment.onBarrierResult.
 */
package app.earn.gold;

import android.view.View;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.BarrierBean;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class BarrierDataConsumer
implements Action1<BaseDataBean<BarrierBean>> {
    public final VideoRewardCallback owner;

    public BarrierDataConsumer(VideoRewardCallback videoRewardCallback) {
        this.owner = videoRewardCallback;
    }

    @Override
    public final void call(BaseDataBean<BarrierBean> baseDataBean) {
        // Both a non-null data field and the string code "200" are required; any other response is
        // dropped without feedback.
        if ((baseDataBean != null ? (BarrierBean)baseDataBean.data : null) != null && Intrinsics.areEqual(baseDataBean != null ? baseDataBean.code : null, "200")) {
            View view = this.owner.view;
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            view.setVisibility(View.GONE);
            // The fragment is reached through VideoRewardCallback, then TopGoldClickListener.
            MainFragment mainFragment = this.owner.owner.owner;
            int level = MainFragment.getCurrentLevel(mainFragment);
            Object data = baseDataBean.data;
            Intrinsics.checkExpressionValueIsNotNull(data, "it.data");
            mainFragment.onBarrierResult(level, (BarrierBean)data);
        }
    }
}
