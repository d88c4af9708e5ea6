package app.earn.gold;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.BarrierBean;
import com.jalrarix.walke.view.activity.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class OpenWebConsumer
implements Action1<BaseDataBean<BarrierBean>> {
    public final TopGoldClickListener owner;
    public final View view;

    public OpenWebConsumer(TopGoldClickListener topGoldClickListener, View view) {
        this.owner = topGoldClickListener;
        this.view = view;
    }

    /**
     * The response body is not read. The view is hidden on any success, and the web page opens
     * only when the fragment still has its activity and getStepRecordText is non-empty, passed as
     * the "url" extra.
     */
    @Override
    public final void call(BaseDataBean<BarrierBean> baseDataBean) {
        View view = this.view;
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        view.setVisibility(View.GONE);
        if (this.owner.owner.getActivity() != null && !TextUtils.isEmpty((CharSequence)MainFragment.getStepRecordText(this.owner.owner))) {
            Intent intent = new Intent(this.owner.owner.getActivity(), WebViewActivity.class);
            intent.putExtra("url", MainFragment.getStepRecordText(this.owner.owner));
            this.owner.owner.startActivity(intent);
        }
    }
}
