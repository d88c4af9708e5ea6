/*
 * Success handler for the rewarded-ad request report: a "200" code passes the response data to
 * RewardAds.loadReward, along with the activity, slot, request id and listener captured at
 * construction.
 */
package ad.sdk.adapter;

import android.app.Activity;

import com.jalrarix.walke.base.BaseDataBean;

import rx.functions.Action1;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityAdLoadConsumer implements Action1<BaseDataBean<String>> {
    public final Activity activity;
    public final RewardAds.RewardListener listener;
    public final String requestId;
    public final String slotId;

    public ActivityAdLoadConsumer(Activity activity, String slotId, String requestId, RewardAds.RewardListener listener) {
        this.activity = activity;
        this.slotId = slotId;
        this.requestId = requestId;
        this.listener = listener;
    }

    @Override
    public final void call(BaseDataBean<String> it) {
        // Other codes end like a failed request: completion, then close.
        if (Intrinsics.areEqual(it.code, "200")) {
            // slotId must be a decimal int string, because parseInt throws NumberFormatException
            // otherwise; for example "945" gives 945 but "abc" throws.
            int slot = Integer.parseInt(this.slotId);
            String data = it.data;
            // A null data field throws here, before loadReward is reached.
            Intrinsics.checkExpressionValueIsNotNull(data, "it.data");
            RewardAds.instance.loadReward(this.activity, slot, this.requestId, data, this.listener);
        } else {
            this.listener.onVideoComplete();
            this.listener.onAdClose();
        }
    }
}
