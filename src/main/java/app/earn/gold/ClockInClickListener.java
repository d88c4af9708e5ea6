/*
 * Reacts to a tap on one sports clock-in item on the earn-gold screen, and starts it, claims it or
 * ignores it according to the item's status. Taps are throttled through the host fragment's
 * last-refresh time, which other listeners on the same host also read and write. Status 0 sends a
 * start request, and status 2 claims the reward either directly or after a video ad. Results go to
 * callback objects that are built with this listener, so they can reach the clock-in item, the
 * host and the view holders through it.
 */
package app.earn.gold;

import android.view.View;

import ad.sdk.adapter.AdReporter;
import ad.sdk.adapter.AdShowSwitch;
import app.ads.ToastHelper;
import app.api.UrlRequest;
import com.jalrarix.walke.base.BaseFragment;
import com.jalrarix.walke.model.bean.EarnGoldBean;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.UUID;

public final class ClockInClickListener implements View.OnClickListener {
    /**
     * Item data for the tap: status picks the action, type picks the endpoint, and completeNumber
     * and total decide whether the item is finished.
     */
    public final EarnGoldBean.SportsClockInList clockIn;
    /**
     * The three holders are never read in onClick; they are kept only for the callbacks that
     * receive this listener as their owner.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef buttonHolder;
    public final kotlin.jvm.internal.Ref.ObjectRef progressHolder;
    public final kotlin.jvm.internal.Ref.ObjectRef processHolder;
    public final EarnGoldFragment host;

    public ClockInClickListener(EarnGoldFragment host, EarnGoldBean.SportsClockInList clockIn, kotlin.jvm.internal.Ref.ObjectRef buttonHolder, kotlin.jvm.internal.Ref.ObjectRef progressHolder, kotlin.jvm.internal.Ref.ObjectRef processHolder) {
        this.host = host;
        this.clockIn = clockIn;
        this.buttonHolder = buttonHolder;
        this.progressHolder = progressHolder;
        this.processHolder = processHolder;
    }

    @Override
    public final void onClick(View view) {
        EarnGoldBean.SportsClockInList clockIn = this.clockIn;
        // A finished item, whose completeNumber equals its total, ignores the tap completely and
        // leaves the throttle timestamp untouched.
        if (!(clockIn.completeNumber == clockIn.total)) {
            long now = System.currentTimeMillis();
            long current = EarnGoldFragment.getLastRefreshTime(this.host);
            EarnGoldFragment earnGoldFragment = this.host;
            // A tap within 1000 ms of the last recorded tap only moves the timestamp forward, so
            // every rejected tap restarts the window. For example, with taps at 0, 600 and 1300 ms
            // only the first runs, because 1300 - 600 = 700 is still under 1000.
            if (now - current < 1000) {
                EarnGoldFragment.setLastRefreshTime(earnGoldFragment, now);
                return;
            }
            EarnGoldFragment.setLastRefreshTime(earnGoldFragment, now);
            String path;
            // Status 0 sends a start request, status 1 returns at once, and status 2 claims the
            // reward. Any other value falls through and does nothing, but the timestamp has
            // already been updated.
            switch (this.clockIn.status) {
                case 0:
                    path = "";
                    // Types 1 to 5 each map to their own start endpoint. Any other type leaves the
                    // path empty, and the request is still sent with that empty path.
                    switch (this.clockIn.type) {
                        case 1:
                            path = "/point/startTableTennisPoint";
                            break;
                        case 2:
                            path = "/point/startBadmintonPoint";
                            break;
                        case 3:
                            path = "/point/startBasketballPoint";
                            break;
                        case 4:
                            path = "/point/startSwimmingPoint";
                            break;
                        case 5:
                            path = "/point/startWaterPoint";
                            break;
                        default:
                            break;
                    }
                    UrlRequest urlRequest;
                    // With ads enabled, the start response goes to SportsClockInSuccessCallback
                    // and errors go to NetworkErrorToast. Otherwise they go to ClockInCallback and
                    // ClockInStartErrorConsumer. Both branches send an empty parameter map, and
                    // only the ad branch shows the loading toast.
                    if (AdShowSwitch.instance.isAdEnabled()) {
                        ToastHelper.instance.showToast("加载中，请稍后~");
                        urlRequest = UrlRequest.INSTANCE;
                        HashMap params = new HashMap();
                        urlRequest.fetchByUrl(path, params).subscribe(new SportsClockInSuccessCallback(this), NetworkErrorToast.INSTANCE);
                        return;
                    }
                    urlRequest = UrlRequest.INSTANCE;
                    HashMap<String, String> params = new HashMap<>();
                    urlRequest.fetchByUrl(path, params).subscribe(new ClockInCallback(this), ClockInStartErrorConsumer.INSTANCE);
                    return;
                case 1:
                    return;
                case 2:
                    path = "";
                    EarnGoldFragment hostFragment;
                    // Without ads, the claim goes straight to requestEarnData with the item type
                    // as its only parameter. Types 1 to 5 pick the receive endpoint, and any other
                    // type sends an empty path.
                    if (!AdShowSwitch.instance.isAdEnabled()) {
                        switch (this.clockIn.type) {
                            case 1:
                                path = "/point/receiveTableTennisPoint";
                                break;
                            case 2:
                                path = "/point/receiveBadmintonPoint";
                                break;
                            case 3:
                                path = "/point/receiveBasketballPoint";
                                break;
                            case 4:
                                path = "/point/receiveSwimmingPoint";
                                break;
                            case 5:
                                path = "/point/receiveWaterPoint";
                                break;
                            default:
                                break;
                        }
                        HashMap claimParams = new HashMap();
                        claimParams.put("type", String.valueOf(this.clockIn.type));
                        EarnGoldFragment.requestEarnData(this.host, path, claimParams, new SportsProgressCallback(this));
                        return;
                    }
                    // With ads, the claim waits for a video. VideoAdCallback sends the same
                    // receive request once the video completes.
                    ToastHelper.instance.showToast("加载中，请稍后~");
                    BaseFragment baseFragment = this.host;
                    String requestId = UUID.randomUUID().toString();
                    Intrinsics.checkExpressionValueIsNotNull(requestId, "UUID.randomUUID().toString()");
                    // The new request id must be stored on the host before it is read back a few
                    // lines below for showActivityAd. Swapping the two steps would show the ad
                    // with the previous id.
                    baseFragment.setAdBarrierRewardRequestId(requestId);
                    hostFragment = this.host;
                    AdReporter adReporter = AdReporter.instance;
                    String adId = String.valueOf(this.host.getBarrierRewardAdId());
                    String adBarrierRewardRequestId = this.host.getAdBarrierRewardRequestId();
                    FragmentActivity activity = hostFragment.getActivity();
                    // A fragment that is no longer attached has no activity, so throwNpe raises a
                    // NullPointerException and the ad is not shown.
                    if (activity == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                    adReporter.showActivityAd(adId, adBarrierRewardRequestId, activity, new VideoAdCallback(this));
                    return;
                default:
            }
        }
    }
}
