/*
 * Handles a barrier response by hiding the given view and then asking the shared ad manager to
 * load a fixed ad into the owning fragment's activity. The response itself is never read; only its
 * arrival matters.
 */
package app.earn.gold;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.FoxAdManager;
import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.BarrierBean;

import rx.functions.Action1;

public final class BarrierAdCallback implements Action1<BaseDataBean<BarrierBean>> {
    public final TopGoldClickListener fragment;
    public final View view;

    @Override
    public final void call(BaseDataBean<BarrierBean> baseDataBean) {
        View view = this.view;
        view.setVisibility(View.GONE);
        FoxAdManager foxAdManager = FoxAdManager.instance;
        // The activity is read once, so the null check and the load use the same value.
        FragmentActivity activity = fragment.owner.getActivity();
        // A fragment with no activity (an answer after it left) loads no ad; the view is hidden.
        if (activity == null) {
            return;
        }
        foxAdManager.loadAd(activity, 373281);
    }

    public BarrierAdCallback(TopGoldClickListener topGoldClickListener, View view) {
        fragment = topGoldClickListener;
        this.view = view;
    }
}
