/*
 * Builds report parameter maps and sends them through AdRequestParamApi, wiring each call's RxJava
 * result to a consumer pair chosen by ad type. The four show/request methods send a request report
 * with success "0" and pass the rest to their load consumers, while their error consumers finish
 * or skip the ad for the caller. reportAdEvent routes later events by status: it builds shown and
 * click reports inline and sends failures to one of four per-position methods. No state is kept
 * here apart from the singleton; only the interstitial guard reads and sets InsertAds state.
 */
package ad.sdk.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalrarix.walke.model.bean.AdRequestBean;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import app.api.AdRequestParamApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends ad reports through AdRequestParamApi.applyAdRequestParam. Every report carries the same six keys.
 * adPosition "1" to "4" marks splash, rewarded, interstitial and feed. success is 0 for a request,
 * 1 for shown, -1 for failure and 2 for click.
 */
public final class AdReporter {
    /**
     * Both fields hold the same object, and since the methods are static they can also be reached
     * through either field.
     */
    public static final AdReporter instance = new AdReporter();
    public static final AdReporter INSTANCE = instance;

    /**
     * Splash request report; its error consumer calls the listener's onAdSkip, so a failed report
     * call never leaves the splash waiting.
     */
    public static final void showSplashAd(@NotNull String slotId, @NotNull String requestId, @NotNull FrameLayout splashContainer, @NotNull SplashAds.SplashListener listener) {
        Intrinsics.checkParameterIsNotNull(slotId, "adId");
        Intrinsics.checkParameterIsNotNull(requestId, "requestId");
        Intrinsics.checkParameterIsNotNull(splashContainer, "mSplashContainer");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        HashMap params = new HashMap();
        params.put("adPosition", "1");
        params.put("adId", "1");
        params.put("requestId", requestId);
        params.put("success", "0");
        params.put("errorMsg", "");
        params.put("errorCode", "0");
        AdRequestParamApi.INSTANCE.applyAdRequestParam(params).subscribe(new SplashAdLoadConsumer(splashContainer, slotId, requestId, listener), new SplashAdErrorConsumer(listener));
    }

    /**
     * Rewarded request report; on a "200" response ActivityAdLoadConsumer loads the reward ad, and
     * on any error the listener is finished with onVideoComplete and onAdClose.
     */
    public static final void showActivityAd(@NotNull String slotId, @NotNull String requestId, @NotNull Activity activity, @NotNull RewardAds.RewardListener listener) {
        Intrinsics.checkParameterIsNotNull(slotId, "adId");
        Intrinsics.checkParameterIsNotNull(requestId, "requestId");
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        HashMap params = new HashMap();
        params.put("adPosition", "2");
        params.put("adId", slotId);
        params.put("requestId", requestId);
        params.put("success", "0");
        params.put("errorMsg", "");
        params.put("errorCode", "0");
        AdRequestParamApi.INSTANCE.applyAdRequestParam(params).subscribe(new ActivityAdLoadConsumer(activity, slotId, requestId, listener), new ActivityAdErrorConsumer(listener));
    }

    public static final void showInterstitial(@NotNull String slotId, @NotNull String requestId, @NotNull Activity activity, @NotNull InsertAds.InsertListener listener) {
        Intrinsics.checkParameterIsNotNull(slotId, "adId");
        Intrinsics.checkParameterIsNotNull(requestId, "requestId");
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // A request started less than getTimeout() ms ago short-circuits: the listener sees show
        // and then close at once, and nothing is sent. Example: with activeSince 10000, timeout
        // 5000 and now 12000, the gap is 2000 < 5000, so the call returns; at now 16000 the gap is
        // 6000 and it goes on.
        if (InsertAds.instance.isInserting() && System.currentTimeMillis() - InsertAds.instance.getActiveSince() < InsertAds.instance.getTimeout()) {
            listener.onAdShow();
            listener.onInsertClose();
            return;
        }
        // The flag is set before sending, so a second call made inside the timeout window while
        // this report is in flight hits the guard above.
        InsertAds.instance.setInserting(true);
        HashMap params = new HashMap();
        params.put("adPosition", "3");
        params.put("adId", slotId);
        params.put("requestId", requestId);
        params.put("success", "0");
        params.put("errorMsg", "");
        params.put("errorCode", "0");
        AdRequestParamApi.INSTANCE.applyAdRequestParam(params).subscribe(new InsertAdLoadConsumer(activity, slotId, requestId, listener), new InsertAdErrorConsumer(listener));
    }

    /**
     * Reports a feed request. FeedAdLoadConsumer and FeedRetryErrorConsumer handle the result
     * with the slot, request id and container.
     */
    public static final void requestFeedAd(@NotNull String slotId, @NotNull String requestId, @NotNull ViewGroup feedContainer) {
        Intrinsics.checkParameterIsNotNull(slotId, "adId");
        Intrinsics.checkParameterIsNotNull(requestId, "requestId");
        Intrinsics.checkParameterIsNotNull(feedContainer, "ll_ad_content");
        HashMap params = new HashMap();
        params.put("adPosition", "4");
        params.put("adId", slotId);
        params.put("requestId", requestId);
        params.put("success", "0");
        params.put("errorMsg", "");
        params.put("errorCode", "0");
        AdRequestParamApi.INSTANCE.applyAdRequestParam(params).subscribe(new FeedAdLoadConsumer(feedContainer, slotId, requestId), new FeedRetryErrorConsumer(slotId, requestId, feedContainer));
    }

    /**
     * Dispatches on success: 1 sends a shown report here, -1 goes to the failure method for
     * positions "1" to "4", and 2 sends a click report here. A null status, 0, any other value, or
     * -1 with another position sends nothing.
     */
    public static final void reportAdEvent(@NotNull AdRequestBean adRequestBean) {
        Intrinsics.checkParameterIsNotNull(adRequestBean, "adRequestBean");
        Integer status = adRequestBean.success;
        if (status != null && status.intValue() == 1) {
            HashMap params = new HashMap();
            String adPosition = adRequestBean.adPosition;
            // adPosition, adId and requestId must be non-null; each check throws before anything
            // is sent.
            Intrinsics.checkExpressionValueIsNotNull(adPosition, "adRequestBean.adPosition");
            params.put("adPosition", adPosition);
            String adId = adRequestBean.adId;
            Intrinsics.checkExpressionValueIsNotNull(adId, "adRequestBean.adId");
            params.put("adId", adId);
            String requestId = adRequestBean.requestId;
            Intrinsics.checkExpressionValueIsNotNull(requestId, "adRequestBean.requestId");
            params.put("requestId", requestId);
            // This is always "1" on this branch, since the status was just checked to be 1.
            params.put("success", String.valueOf(adRequestBean.success.intValue()));
            params.put("errorMsg", "render success");
            // errorCode is copied as given, unlike click reports, which send "0"; a null errorCode
            // throws here.
            params.put("errorCode", adRequestBean.errorCode.toString());
            AdRequestParamApi.INSTANCE.applyAdRequestParam(params).subscribe(ShownReportResponseConsumer.INSTANCE, ShownReportErrorConsumer.INSTANCE);
        } else {
            Integer failStatus = adRequestBean.success;
            // Failures are split by position, and the four methods build the same map apart from
            // the fixed adPosition; they differ only in their consumers.
            if (failStatus != null && failStatus.intValue() == -1) {
                if (Intrinsics.areEqual(adRequestBean.adPosition, "1")) {
                    reportFailureType1(adRequestBean);
                } else if (Intrinsics.areEqual(adRequestBean.adPosition, "2")) {
                    reportFailureType2(adRequestBean);
                } else if (Intrinsics.areEqual(adRequestBean.adPosition, "3")) {
                    reportFailureType3(adRequestBean);
                } else if (Intrinsics.areEqual(adRequestBean.adPosition, "4")) {
                    reportFailureType4(adRequestBean);
                }
            } else {
                Integer clickStatus = adRequestBean.success;
                if (clickStatus != null && clickStatus.intValue() == 2) {
                    HashMap params2 = new HashMap();
                    String clickAdPosition = adRequestBean.adPosition;
                    Intrinsics.checkExpressionValueIsNotNull(clickAdPosition, "adRequestBean.adPosition");
                    params2.put("adPosition", clickAdPosition);
                    String clickAdId = adRequestBean.adId;
                    Intrinsics.checkExpressionValueIsNotNull(clickAdId, "adRequestBean.adId");
                    params2.put("adId", clickAdId);
                    String clickRequestId = adRequestBean.requestId;
                    Intrinsics.checkExpressionValueIsNotNull(clickRequestId, "adRequestBean.requestId");
                    params2.put("requestId", clickRequestId);
                    // This is always "2" here, and errorCode is fixed to "0" whatever the bean
                    // holds.
                    params2.put("success", String.valueOf(adRequestBean.success.intValue()));
                    params2.put("errorMsg", "click");
                    params2.put("errorCode", "0");
                    AdRequestParamApi.INSTANCE.applyAdRequestParam(params2).subscribe(ClickReportResponseConsumer.INSTANCE, ClickReportErrorConsumer.INSTANCE);
                }
            }
        }
    }

    /**
     * Failure report for position "1": adPosition comes from the constant rather than the bean,
     * and the bean is passed to both splash consumers.
     */
    public static final void reportFailureType1(@NotNull AdRequestBean adRequestBean) {
        Intrinsics.checkParameterIsNotNull(adRequestBean, "adRequestBean");
        HashMap params = new HashMap();
        params.put("adPosition", "1");
        String adId = adRequestBean.adId;
        Intrinsics.checkExpressionValueIsNotNull(adId, "adRequestBean.adId");
        params.put("adId", adId);
        String requestId = adRequestBean.requestId;
        Intrinsics.checkExpressionValueIsNotNull(requestId, "adRequestBean.requestId");
        params.put("requestId", requestId);
        params.put("success", "-1");
        String errorMsg = adRequestBean.errorMsg;
        // errorMsg must be non-null, unlike the shown and click reports, which ignore it.
        Intrinsics.checkExpressionValueIsNotNull(errorMsg, "adRequestBean.errorMsg");
        params.put("errorMsg", errorMsg);
        params.put("errorCode", adRequestBean.errorCode.toString());
        AdRequestParamApi.INSTANCE.applyAdRequestParam(params).subscribe(new SplashAdRequestBeanConsumer(adRequestBean), new SplashAdRequestErrorConsumer(adRequestBean));
    }

    /**
     * Same map for position "2"; both reward consumers receive the bean.
     */
    public static final void reportFailureType2(@NotNull AdRequestBean adRequestBean) {
        Intrinsics.checkParameterIsNotNull(adRequestBean, "adRequestBean");
        HashMap params = new HashMap();
        params.put("adPosition", "2");
        String adId = adRequestBean.adId;
        Intrinsics.checkExpressionValueIsNotNull(adId, "adRequestBean.adId");
        params.put("adId", adId);
        String requestId = adRequestBean.requestId;
        Intrinsics.checkExpressionValueIsNotNull(requestId, "adRequestBean.requestId");
        params.put("requestId", requestId);
        params.put("success", "-1");
        String errorMsg = adRequestBean.errorMsg;
        Intrinsics.checkExpressionValueIsNotNull(errorMsg, "adRequestBean.errorMsg");
        params.put("errorMsg", errorMsg);
        params.put("errorCode", adRequestBean.errorCode.toString());
        AdRequestParamApi.INSTANCE.applyAdRequestParam(params).subscribe(new RewardAdRequestConsumer(adRequestBean), new RewardAdRequestErrorConsumer(adRequestBean));
    }

    /**
     * Same map for position "3"; both interstitial consumers receive the bean.
     */
    public static final void reportFailureType3(@NotNull AdRequestBean adRequestBean) {
        Intrinsics.checkParameterIsNotNull(adRequestBean, "adRequestBean");
        HashMap params = new HashMap();
        params.put("adPosition", "3");
        String adId = adRequestBean.adId;
        Intrinsics.checkExpressionValueIsNotNull(adId, "adRequestBean.adId");
        params.put("adId", adId);
        String requestId = adRequestBean.requestId;
        Intrinsics.checkExpressionValueIsNotNull(requestId, "adRequestBean.requestId");
        params.put("requestId", requestId);
        params.put("success", "-1");
        String errorMsg = adRequestBean.errorMsg;
        Intrinsics.checkExpressionValueIsNotNull(errorMsg, "adRequestBean.errorMsg");
        params.put("errorMsg", errorMsg);
        params.put("errorCode", adRequestBean.errorCode.toString());
        AdRequestParamApi.INSTANCE.applyAdRequestParam(params).subscribe(new InsertAdRequestConsumer(adRequestBean), new InsertAdRequestErrorConsumer(adRequestBean));
    }

    /**
     * Failure report for position "4". Errors go to FeedFailureReportErrorConsumer and not to a
     * bean-aware consumer.
     */
    public static final void reportFailureType4(@NotNull AdRequestBean adRequestBean) {
        Intrinsics.checkParameterIsNotNull(adRequestBean, "adRequestBean");
        HashMap params = new HashMap();
        params.put("adPosition", "4");
        String adId = adRequestBean.adId;
        Intrinsics.checkExpressionValueIsNotNull(adId, "adRequestBean.adId");
        params.put("adId", adId);
        String requestId = adRequestBean.requestId;
        Intrinsics.checkExpressionValueIsNotNull(requestId, "adRequestBean.requestId");
        params.put("requestId", requestId);
        params.put("success", "-1");
        String errorMsg = adRequestBean.errorMsg;
        Intrinsics.checkExpressionValueIsNotNull(errorMsg, "adRequestBean.errorMsg");
        params.put("errorMsg", errorMsg);
        params.put("errorCode", adRequestBean.errorCode.toString());
        AdRequestParamApi.INSTANCE.applyAdRequestParam(params).subscribe(new FeedAdRequestConsumer(adRequestBean), FeedFailureReportErrorConsumer.INSTANCE);
    }
}
