/*
 * Handles a successful barrier-reward response by hiding the view it was built with and then
 * asking the shared ad manager to load an ad in an activity. The response body is never read; only
 * its arrival matters. The activity is reached through two owner links, first the top-gold
 * listener and then that listener's own owner.
 */
package app.earn.gold;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.BarrierBean;

import app.ads.FoxAdManager;
import kotlin.jvm.internal.Intrinsics;

public final class BarrierRewardCallback implements rx.functions.Action1<BaseDataBean<BarrierBean>> {
    public final View view;
    public final TopGoldClickListener owner;

    public BarrierRewardCallback(TopGoldClickListener topGoldClickListener, View view) {
        this.owner = topGoldClickListener;
        this.view = view;
    }

    @Override
    public final void call(BaseDataBean<BarrierBean> baseDataBean) {
        View view = this.view;
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        // Gone, not invisible, so the view also stops taking layout space.
        view.setVisibility(View.GONE);
        FoxAdManager foxAdManager = FoxAdManager.instance;
        FragmentActivity activity = this.owner.owner.getActivity();
        if (activity == null) {
            // An answer after the fragment left loads no ad.
            return;
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        // The ad is loaded only once the activity check has passed. The numeric id is passed
        // through exactly as written.
        foxAdManager.loadAd(activity, 373213);
    }
}
