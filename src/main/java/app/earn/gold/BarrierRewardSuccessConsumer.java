package app.earn.gold;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.TuiaAdManager;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.BarrierBean;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

/**
 * On a successful barrier response, hides the tapped view and then loads an ad against the owning
 * fragment's activity.
 */
public final class BarrierRewardSuccessConsumer implements Action1<BaseDataBean<BarrierBean>> {

    public final View view;

    public final TopGoldClickListener owner;

    public BarrierRewardSuccessConsumer(TopGoldClickListener topGoldClickListener, View view) {
        this.owner = topGoldClickListener;
        this.view = view;
    }

    @Override
    public final void call(BaseDataBean<BarrierBean> barBean) {
        View view = this.view;
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        // Gone, not invisible, so the tapped entry stops taking layout space.
        view.setVisibility(View.GONE);
        TuiaAdManager tuiaAdManager = TuiaAdManager.INSTANCE;
        FragmentActivity activity = this.owner.owner.getActivity();
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            tuiaAdManager.loadAd(activity);
        } else {
            // With no attached activity (an answer after the fragment left) no ad is loaded.
        }
    }
}
