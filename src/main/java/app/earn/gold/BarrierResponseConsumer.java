/*
 * Shows the storm-success UI on MainFragment when a storm response arrives, then counts that
 * render in preferences. A response counts only if it is non-null, its code is "200" and its data
 * is non-null; anything else is ignored. The counter lives under MainFragment's click-top-get-gold
 * key.
 */
package app.earn.gold;

import android.content.Context;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.BarrierBean;

import app.ads.PrefsHelper;

public final class BarrierResponseConsumer implements rx.functions.Action1<BaseDataBean<BarrierBean>> {
    public final MainFragment owner;

    @Override
    public final void call(BaseDataBean<BarrierBean> it) {
        if (it != null && "200".equals(it.code) && it.data != null) {
            MainFragment.invokeShowStormSuccess(owner, it.data);
            Context context = owner.getContext();
            if (context == null) {
                throw new NullPointerException();
            }
            // The stored count is read and increased by one, so a stored 2 is written back as 3.
            // This happens after the success UI is shown, so a null context throws only after the
            // UI update.
            int currentCount = PrefsHelper.INSTANCE.getIntValue(
                    context,
                    MainFragment.Companion.getClickTopGetGoldKey()
            ) + 1;
            // 记录当前已渲染风暴的次数
            Context saveContext = owner.getContext();
            if (saveContext == null) {
                throw new NullPointerException();
            }
            PrefsHelper.INSTANCE.putInt(
                    saveContext,
                    MainFragment.Companion.getClickTopGetGoldKey(),
                    currentCount
            );
        }
    }

    public BarrierResponseConsumer(MainFragment owner) {
        this.owner = owner;
    }
}
