package app.ui.callback;

import ad.sdk.adapter.AdShowSwitch;
import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.view.activity.MainActivity;

/**
 * Offers the double-reward dialog when doubling is allowed and ads are on, otherwise shows the plain reward.
 */
public final class MainGoldResultCallback implements rx.functions.Action1<BaseDataBean<GetGoldBean>> {
    public final VideoCompleteAdListener owner;

    @Override
    public final void call(BaseDataBean<GetGoldBean> it) {
        // Only code "200" is handled; any other code or a null response does nothing.
        if (kotlin.jvm.internal.Intrinsics.areEqual(it != null ? (Object) it.code : (Object) null, (Object) "200")) {
            GetGoldBean intent = it != null ? (GetGoldBean) it.data : null;
            if (intent != null) {
                // Doubling is offered only when accessDoublePoint is 1 and ads are enabled;
                // otherwise the plain reward shows.
                if (it.data.accessDoublePoint == 1 && AdShowSwitch.instance.isAdEnabled()) {
                    MainActivity mainActivity = this.owner.parent.activity;
                    Object data = it.data;
                    mainActivity.showWatchVideoRewardDialog((GetGoldBean) data);
                    return;
                }

                MainActivity mainActivity2 = this.owner.parent.activity;
                Object data2 = it.data;
                mainActivity2.showNewUserRewardDialog((GetGoldBean) data2);
            }
        }
    }

    public MainGoldResultCallback(VideoCompleteAdListener owner) {
        this.owner = owner;
    }
}
