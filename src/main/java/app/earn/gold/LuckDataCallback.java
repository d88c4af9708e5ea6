/*
 * Receives the luck data response, dismisses the loading dialog, stores the data on the fragment
 * and redraws the luck UI. A null response stores null and still redraws.
 */
package app.earn.gold;

import android.content.Context;

import app.ads.LoadingDialogManager;
import app.ads.PrefsHelper;
import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.LuckBean;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class LuckDataCallback implements Action1<BaseDataBean<LuckBean>> {
    public final LuckyFragment fragment;

    @Override
    public final void call(BaseDataBean<LuckBean> baseDataBean) {
        LuckBean luckBean = null;
        if (baseDataBean != null) {
            LuckBean data = baseDataBean.data;
            // When remainNumber is exactly 3, the fragment's today-count preference is reset to 0;
            // any other count leaves it.
            if (data != null && data.remainNumber == 3) {
                PrefsHelper prefsHelper = PrefsHelper.instance;
                Context context = this.fragment.getContext();
                // A fragment with no context throws a NullPointerException before the loading
                // dialog is dismissed.
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                prefsHelper.saveInt(context, LuckyFragment.getTodayLuckNumKey(this.fragment), 0);
            }
        }
        LoadingDialogManager.instance.dismissLoading();
        LuckyFragment luckyFragment = fragment;
        if (baseDataBean != null) {
            luckBean = baseDataBean.data;
        }
        LuckyFragment.setLuckBean(luckyFragment, luckBean);
        LuckyFragment.updateLuckUi(fragment);
    }

    public LuckDataCallback(LuckyFragment luckyFragment) {
        fragment = luckyFragment;
    }
}
