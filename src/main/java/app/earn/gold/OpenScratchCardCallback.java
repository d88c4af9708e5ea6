/*
 * On a barrier response, hides the view and starts the scratch-card activity from the owner
 * fragment's context; the response body is not read.
 */
package app.earn.gold;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.BarrierBean;
import com.jalrarix.walke.view.activity.GuaGuaActivity;

import rx.functions.Action1;

public final class OpenScratchCardCallback implements Action1<BaseDataBean<BarrierBean>> {
    public final TopGoldClickListener fragment;
    public final View view;

    @Override
    public final void call(BaseDataBean<BarrierBean> baseDataBean) {
        View view = this.view;
        view.setVisibility(View.GONE);
        Context context = fragment.owner.getContext();
        // Without a context, e.g. after the fragment detached, nothing starts but the view stays
        // hidden.
        if (context != null) {
            Intent intent = new Intent(context, GuaGuaActivity.class);
            context.startActivity(intent);
        }
    }

    public OpenScratchCardCallback(TopGoldClickListener topGoldClickListener, View view) {
        fragment = topGoldClickListener;
        this.view = view;
    }
}
