/*
 * Consumes the barrier response for the top-gold click. Only a response with data and code "200"
 * has any effect. It hides the clicked view, restarts the click sound and increments a counter
 * stored in PrefsHelper under MainFragment's top-gold key. It then hands the BarrierBean to the
 * owner's storm-success display. Any other response is dropped without a message.
 */
package app.earn.gold;

import android.content.Context;
import android.view.View;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.BarrierBean;

import app.ads.ClickSoundPlayer;
import app.ads.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class BarrierLoadConsumer implements Action1<BaseDataBean<BarrierBean>> {

    public final TopGoldClickListener listener;
    public final View view;

    public BarrierLoadConsumer(TopGoldClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void call(BaseDataBean<BarrierBean> response) {
        // A null response or null data falls through with no effect. The code is compared as a
        // string, so it must equal "200" exactly.
        BarrierBean data = response != null ? (BarrierBean) response.data : null;
        if (data != null) {
            String code = response != null ? response.code : null;
            if (Intrinsics.areEqual(code, "200")) {
                View loadedView = view;
                Intrinsics.checkExpressionValueIsNotNull(loadedView, "view");
                loadedView.setVisibility(View.GONE);
                ClickSoundPlayer.instance.playFromStart();
                PrefsHelper prefs = PrefsHelper.instance;
                Context context = listener.owner.getContext();
                if (context != null) {
                    Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                    String countKey = MainFragment.Companion.getClickTopGetGoldKey();
                    PrefsHelper readPrefs = PrefsHelper.instance;
                    Context readContext = listener.owner.getContext();
                    if (readContext != null) {
                        Intrinsics.checkExpressionValueIsNotNull(readContext, "context!!");
                        // The stored int is read, increased by one and saved under the same key,
                        // so 2 becomes 3. The context is fetched twice, and either fetch being
                        // null throws through throwNpe.
                        prefs.saveInt(context, countKey, readPrefs.getIntValue(readContext, MainFragment.Companion.getClickTopGetGoldKey()) + 1);
                        MainFragment.invokeShowStormSuccess(listener.owner, response.data);
                    } else {
                        Intrinsics.throwNpe();
                    }
                } else {
                    Intrinsics.throwNpe();
                }
            }
        }
    }
}
