package app.earn.gold;

import android.content.Context;
import android.view.View;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.BarrierBean;

import app.ads.ClickSoundPlayer;
import app.ads.PrefsHelper;
import g.d.b.f_2;
import k.c.b_2;

/**
 * Handles the barrier reward after a top gold click. It hides the view, plays the click sound,
 * bumps the stored barrier count and shows success.
 */
public final class BarrierLoadConsumer<T> implements b_2<BaseDataBean<BarrierBean>> {

    public final TopGoldClickListener listener;
    public final View view;

    public BarrierLoadConsumer(TopGoldClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void a(BaseDataBean<BarrierBean> response) {
        // Nothing happens unless the response has data and the code "200", so the view stays
        // visible on failure.
        BarrierBean data = response != null ? (BarrierBean) response.data : null;
        if (data != null) {
            String code = response != null ? response.code : null;
            if (f_2.a((Object) code, (Object) "200")) {
                View loadedView = view;
                f_2.a(loadedView, "view");
                loadedView.setVisibility(8);
                ClickSoundPlayer.instance.playFromStart();
                PrefsHelper prefs = PrefsHelper.instance;
                Context context = listener.owner.getContext();
                if (context != null) {
                    f_2.a(context, "context!!");
                    String countKey = BarrierFragment.INSTANCE.getBarrierCountKey();
                    PrefsHelper readPrefs = PrefsHelper.instance;
                    Context readContext = listener.owner.getContext();
                    if (readContext != null) {
                        f_2.a(readContext, "context!!");
                        // The stored count is read and rewritten plus one, so 4 becomes 5. Both
                        // contexts must be non-null for the write and the success view.
                        prefs.saveInt(context, countKey, readPrefs.getIntValue(readContext, BarrierFragment.INSTANCE.getBarrierCountKey()) + 1);
                        BarrierFragment.invokeShowStormSuccess(listener.owner, response.data);
                    } else {
                        f_2.a();
                    }
                } else {
                    f_2.a();
                }
            }
        }
    }
}
