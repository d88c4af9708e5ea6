/*
 * Handles a tap on one of MainFragment's top gold entries, chosen by index from the fragment's
 * showTopInfo list. After the one-second throttle it shares with ThrottledClickListener, it
 * branches on the entry's randomType. Type 1 claims random points directly, or shows an insert ad
 * first on every seventh stored click count. Type 2 shows a reward video when the current level is
 * non-zero and an interstitial otherwise. Type 3 claims the points and sends the result to a
 * consumer chosen by h5Type, while any other type does nothing. The entry, in a Ref holder, and
 * the tapped view are handed to the chosen callback.
 */
package app.earn.gold;

import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.PrefsHelper;
import app.ads.ToastHelper;
import app.api.RandomPointRequest;
import ad.sdk.adapter.AdReporter;

import com.jalrarix.walke.base.BaseFragment;
import com.jalrarix.walke.model.bean.ShowTopInfoBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.UUID;

public final class TopGoldClickListener implements View.OnClickListener {

    public final MainFragment owner;
    public final int index;

    public TopGoldClickListener(MainFragment owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // For example, with a start time of 10000 a tap at 10600 gives 600 < 1000, so it is
        // dropped and the start time stays 10000; a tap at 11000 passes.
        if (currentTimeMillis - MainFragment.getStartMillis(this.owner) < 1000) {
            return;
        }
        MainFragment.setStartMillis(this.owner, currentTimeMillis);
        // The entry is wrapped in a Ref so that the ad callbacks below receive it in one holder.
        Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
        ArrayList topInfoList = MainFragment.getShowTopInfo(this.owner);
        // A null list throws, and an index past the end throws from get; both happen after the
        // throttle time has already been updated.
        if (topInfoList == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Object entry = topInfoList.get(this.index);
        Intrinsics.checkExpressionValueIsNotNull(entry, "showTopInfo!![tvTopGoldIndex]");
        objectRef.element = (ShowTopInfoBean) entry;
        ShowTopInfoBean topInfoBean = (ShowTopInfoBean) objectRef.element;
        int randomType = topInfoBean.randomType;
        // Type 1 is handled in the final else branch; the nested ifs test type 2 first and then
        // type 3.
        if (randomType != 1) {
            if (randomType != 2) {
                if (randomType == 3) {
                    // Every h5Type claims the entry's random points by uniqueNo and differs only
                    // in its success and error consumers; an h5Type outside 1 to 6 sends no
                    // request.
                    switch (topInfoBean.h5Type) {
                        case 1: {
                            String uniqueNo = topInfoBean.uniqueNo;
                            Intrinsics.checkExpressionValueIsNotNull(uniqueNo, "topInfoBean.uniqueNo");
                            RandomPointRequest.INSTANCE.receiveRandomPoint(uniqueNo).subscribe(new OpenWebConsumer(this, view), ErrorToastConsumer.INSTANCE);
                            break;
                        }
                        case 2: {
                            String uniqueNo = topInfoBean.uniqueNo;
                            Intrinsics.checkExpressionValueIsNotNull(uniqueNo, "topInfoBean.uniqueNo");
                            RandomPointRequest.INSTANCE.receiveRandomPoint(uniqueNo).subscribe(new BarrierRewardSuccessConsumer(this, view), TuiaEntryErrorToast.INSTANCE);
                            break;
                        }
                        case 3: {
                            String uniqueNo = topInfoBean.uniqueNo;
                            Intrinsics.checkExpressionValueIsNotNull(uniqueNo, "topInfoBean.uniqueNo");
                            RandomPointRequest.INSTANCE.receiveRandomPoint(uniqueNo).subscribe(new BarrierRewardCallback(this, view), FoxPrimaryEntryErrorToast.INSTANCE);
                            break;
                        }
                        case 4: {
                            String uniqueNo = topInfoBean.uniqueNo;
                            Intrinsics.checkExpressionValueIsNotNull(uniqueNo, "topInfoBean.uniqueNo");
                            RandomPointRequest.INSTANCE.receiveRandomPoint(uniqueNo).subscribe(new BarrierAdCallback(this, view), FoxSecondaryEntryErrorToast.INSTANCE);
                            break;
                        }
                        case 5: {
                            String uniqueNo = topInfoBean.uniqueNo;
                            Intrinsics.checkExpressionValueIsNotNull(uniqueNo, "topInfoBean.uniqueNo");
                            RandomPointRequest.INSTANCE.receiveRandomPoint(uniqueNo).subscribe(new OpenScratchCardCallback(this, view), ScratchCardEntryErrorToast.INSTANCE);
                            break;
                        }
                        case 6: {
                            String uniqueNo = topInfoBean.uniqueNo;
                            Intrinsics.checkExpressionValueIsNotNull(uniqueNo, "topInfoBean.uniqueNo");
                            RandomPointRequest.INSTANCE.receiveRandomPoint(uniqueNo).subscribe(new OpenReaderCallback(this, view), NetworkErrorToastConsumer.instance);
                            break;
                        }
                        default:
                            break;
                    }
                }
            } else if (MainFragment.getCurrentLevel(this.owner) != 0) {
                ToastHelper toastHelper = ToastHelper.INSTANCE;
                toastHelper.showToast("加载中，请稍后~");
                BaseFragment baseFragment = this.owner;
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkExpressionValueIsNotNull(uuid, "UUID.randomUUID().toString()");
                // The new id is stored on the fragment and then read back, so AdReporter receives
                // the id just generated.
                baseFragment.setAdBarrierRewardRequestId(uuid);
                AdReporter adReporter = AdReporter.INSTANCE;
                String adId = String.valueOf(this.owner.getBarrierRewardAdId());
                String adBarrierRewardRequestId = this.owner.getAdBarrierRewardRequestId();
                FragmentActivity activity = this.owner.getActivity();
                // A detached fragment throws here, after the toast has been shown and the request
                // id replaced.
                if (activity == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                adReporter.showActivityAd(adId, adBarrierRewardRequestId, activity, new VideoRewardCallback(this, objectRef, view));
            } else {
                ToastHelper toastHelper = ToastHelper.INSTANCE;
                toastHelper.showToast("加载中，请稍后~");
                BaseFragment baseFragment = this.owner;
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkExpressionValueIsNotNull(uuid, "UUID.randomUUID().toString()");
                baseFragment.setAdNormalInsertRequestId(uuid);
                AdReporter adReporter = AdReporter.INSTANCE;
                String adId = String.valueOf(this.owner.getNormalInsertAdId());
                String adNormalInsertRequestId = this.owner.getAdNormalInsertRequestId();
                FragmentActivity activity = this.owner.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                adReporter.showInterstitial(adId, adNormalInsertRequestId, activity, new TopInfoInsertListener(this, objectRef, view));
            }
        } else {
            // Type 1: the stored click count decides whether an insert ad comes first. This
            // listener only reads the count and never writes it.
            PrefsHelper prefsHelper = PrefsHelper.INSTANCE;
            Context context = this.owner.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // Every seventh (non-zero) count shows an insert ad first
            if (prefsHelper.getInt(context, MainFragment.Companion.getClickTopGetGoldKey()) % 7 == 0) {
                PrefsHelper prefsHelper2 = PrefsHelper.INSTANCE;
                Context context2 = this.owner.getContext();
                if (context2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(context2, "context!!");
                // Zero is also divisible by 7, so this second read excludes it: counts 7, 14 and
                // 21 take the ad path, while 0 and 8 go on to the direct claim.
                if (prefsHelper2.getInt(context2, MainFragment.Companion.getClickTopGetGoldKey()) != 0) {
                    ToastHelper toastHelper = ToastHelper.INSTANCE;
                    toastHelper.showToast("加载中，请稍后~");
                    BaseFragment fragment = this.owner;
                    String uuid = UUID.randomUUID().toString();
                    Intrinsics.checkExpressionValueIsNotNull(uuid, "UUID.randomUUID().toString()");
                    fragment.setAdNormalInsertRequestId(uuid);
                    AdReporter adReporter = AdReporter.INSTANCE;
                    String adId = String.valueOf(this.owner.getNormalInsertAdId());
                    String adNormalInsertRequestId = this.owner.getAdNormalInsertRequestId();
                    FragmentActivity activity = this.owner.getActivity();
                    if (activity == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                    // The return skips the direct claim below; the InsertCloseCallback receives
                    // the entry holder and the view instead.
                    adReporter.showInterstitial(adId, adNormalInsertRequestId, activity, new InsertCloseCallback(this, objectRef, view));
                    return;
                }
            }
            // Reached when the count is 0 or not a multiple of 7: the points are claimed at once,
            // with BarrierLoadConsumer on success and NetworkErrorConsumer on error.
            String uniqueNo = ((ShowTopInfoBean) objectRef.element).uniqueNo;
            Intrinsics.checkExpressionValueIsNotNull(uniqueNo, "topInfoBean.uniqueNo");
            RandomPointRequest.INSTANCE.receiveRandomPoint(uniqueNo).subscribe(new BarrierLoadConsumer(this, view), NetworkErrorConsumer.instance);
        }
    }
}
