/*
 * Handles the result of one KsFeedAd request for a slot and version. When ads are enabled, the
 * loaded ad's feed view gets a background, full-size layout params and an interaction listener.
 * The view then either replaces the container's content or is stored in FeedAds' view and request
 * id caches under the version. A load error is counted with MobclickAgent and sent to AdReporter
 * as a failed AdRequestBean.
 */
package ad.sdk.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jallenia.walker.R;
import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.model.bean.AdRequestBean;
import com.jalrarix.walke.model.bean.AppInfo;
import com.kwad.sdk.api.KsFeedAd;
import com.umeng.analytics.MobclickAgent;

import app.ads.FeedAdManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Puts a loaded KsFeedAd into the container, or caches it by version when the container is null.
 * Success is reported later by KsFeedAdInteractionListener.onAdShow.
 */
public final class KsFeedAdListener implements FeedAdManager.FeedAdListener {
    public final ViewGroup container;
    public final String slotId;
    /**
     * Serves as the key for both FeedAds caches and is sent as text in the error report.
     */
    public final int version;

    public KsFeedAdListener(String slotId, int version, ViewGroup container) {
        this.slotId = slotId;
        this.version = version;
        this.container = container;
    }

    @Override
    public void onFeedLoaded(@NotNull KsFeedAd ksFeedAd) {
        Intrinsics.checkParameterIsNotNull(ksFeedAd, "ksFeedAd");
        // With ads switched off, the ad is dropped without any report.
        if (!AdShowSwitch.instance.isAdEnabled()) {
            return;
        }
        View feedView = ksFeedAd.getFeedView(MyApplication.appContext);
        if (feedView != null) {
            feedView.setBackgroundResource(R.drawable.shape_ffffff_8);
        }
        // The constructor and the next two assignments all give MATCH_PARENT, so the view fills
        // its parent in both directions.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (feedView == null) {
            // A null feed view throws NullPointerException here.
            Intrinsics.throwNpe();
        }
        feedView.setLayoutParams(layoutParams);
        // Set before caching, so a cached view still reports show and click with this slot and
        // version.
        ksFeedAd.setAdInteractionListener(new KsFeedAdInteractionListener(this));
        // No container yet: keep the view for later display
        if (this.container == null) {
            FeedAds.instance.getViewCache().put(this.version, feedView);
            // Both caches take the same version key, so the cached view and its slot id are found
            // together.
            FeedAds.instance.getRequestIdCache().put(this.version, this.slotId);
            return;
        }
        // Clearing first leaves this ad as the container's only child, and VISIBLE undoes any
        // earlier hiding of the container.
        this.container.removeAllViews();
        this.container.setVisibility(View.VISIBLE);
        this.container.addView(feedView);
    }

    @Override
    public void onFeedError(int code, @NotNull String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        // The counter event carries the channel as its value. The report bean also carries this
        // listener's container.
        MobclickAgent.onEvent(MyApplication.appContext, "feed_error_ks", AppInfo.channel);
        // The SDK's own code and message are forwarded with success -1.
        AdReporter.instance.reportAdEvent(new AdRequestBean(FeedAds.instance.getDefaultChannel(), this.slotId, String.valueOf(this.version), -1, String.valueOf(code), message, this.container, null, null, null, null, null));
    }
}
