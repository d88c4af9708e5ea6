package app.earn.gold;

import android.content.Context;

import app.ads.PrefsHelper;
import app.ads.ToastHelper;
import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.BarrierBean;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

/**
 * Handles the barrier reward response: counts a success in preferences and shows the storm result,
 * otherwise shows the server message.
 */
public final class BarrierVideoResultConsumer implements Action1<BaseDataBean<BarrierBean>> {
    /**
     * The fragment is reached through this listener on each call rather than stored here.
     */
    public final BarrierAdListener listener;

    @Override
    public final void call(BaseDataBean<BarrierBean> baseDataBean) {
        // Success needs non-null data and code "200". Anything else, including a null response,
        // falls through to the toast with a possibly null message.
        if ((baseDataBean != null ? (BarrierBean) baseDataBean.data : null) != null
                && Intrinsics.areEqual(baseDataBean != null ? baseDataBean.code : null, "200")) {
            // Both PrefsHelper locals are the same instance. The read below happens before the
            // write, within this one call.
            PrefsHelper prefsHelper = PrefsHelper.instance;
            Context context = this.listener.owner.fragment.getContext();
            // A fragment detached from its activity returns a null context. In that case this
            // callback throws instead of saving or showing anything.
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String prefKey = MainFragment.Companion.getClickTopGetGoldKey();
            PrefsHelper prefsHelper2 = PrefsHelper.instance;
            Context context2 = this.listener.owner.fragment.getContext();
            if (context2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Reads, increments and writes back the stored counter under the MainFragment key,
            // e.g. 2 becomes 3.
            prefsHelper.saveInt(context, prefKey, prefsHelper2.getIntValue(context2, MainFragment.Companion.getClickTopGetGoldKey()) + 1);
            // Runs only after the counter is saved. It passes the BarrierBean that was already
            // checked to be non-null.
            MainFragment.invokeShowStormSuccess(this.listener.owner.fragment, baseDataBean.data);
            return;
        }
        // Also reached for code "200" with null data, so the toast then shows the server's msg.
        ToastHelper.instance.showToast(baseDataBean != null ? baseDataBean.msg : null);
    }

    public BarrierVideoResultConsumer(BarrierAdListener barrierAdListener) {
        this.listener = barrierAdListener;
    }
}
