/*
 * Takes the server's response for a point task and hands its data string to AdChannelRouter. It
 * also passes a ReceiveStarTaskAdListener that wraps this callback, so the ad's events can reach
 * the task row.
 */
package app.earn.gold;

import androidx.fragment.app.FragmentActivity;

import com.jalrarix.walke.base.BaseDataBean;

import ad.sdk.adapter.AdChannelRouter;

import rx.functions.Action1;

import kotlin.jvm.internal.Intrinsics;

public final class PointTaskDataCallback implements Action1<BaseDataBean<String>> {
    public final TaskClickListener viewHolder;

    @Override
    public final void call(BaseDataBean<String> baseDataBean) {
        AdChannelRouter adChannelRouter = AdChannelRouter.INSTANCE;
        FragmentActivity activity = this.viewHolder.host.getActivity();
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            // A detached fragment with no activity throws before this point; a null data field
            // then fails the not-null check here.
            String data = baseDataBean.data;
            Intrinsics.checkNotNullExpressionValue(data, "it.data");
            adChannelRouter.routeAd(activity, data, new ReceiveStarTaskAdListener(this));
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public PointTaskDataCallback(TaskClickListener taskClickListener) {
        this.viewHolder = taskClickListener;
    }
}
