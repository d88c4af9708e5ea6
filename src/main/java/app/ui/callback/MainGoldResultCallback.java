/*
 * Handles a gold claim reply on the main screen. Only a reply whose code is the string 200 and
 * whose data is present goes on, and it picks one of two activity dialogs.
 */
package app.ui.callback;

import ad.sdk.adapter.AdShowSwitch;
import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGoldBean;

/**
 * Offers the double-reward dialog when doubling is allowed and ads are on, otherwise shows the plain reward.
 */
public final class MainGoldResultCallback implements rx.functions.Action1<BaseDataBean<GetGoldBean>> {
    public final VideoCompleteAdListener owner;

    @Override
    public final void call(BaseDataBean<GetGoldBean> it) {
        // A null reply or any other code shows nothing.
        if (kotlin.jvm.internal.Intrinsics.areEqual(it != null ? it.code : null, "200")) {
            GetGoldBean data = it != null ? it.data : null;
            if (data != null) {
                // Doubling is offered only when accessDoublePoint is exactly 1 and ads are
                // enabled; any other value, or ads off, shows the plain reward dialog.
                if (it.data.accessDoublePoint == 1 && AdShowSwitch.instance.isAdEnabled()) {
                    this.owner.parent.activity.showWatchVideoRewardDialog(it.data);
                    return;
                }

                this.owner.parent.activity.showNewUserRewardDialog(it.data);
            }
        }
    }

    public MainGoldResultCallback(VideoCompleteAdListener owner) {
        this.owner = owner;
    }
}
