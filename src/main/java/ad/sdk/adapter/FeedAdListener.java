/*
 * Bridges one feed ad request to the app. Error, show and click callbacks build an AdRequestBean
 * with the default feed channel, the slot id, the position as a string and an event code (-1 on
 * error, 1 on show, 2 on click), hand it to AdReporter and log a Umeng event tagged with the app
 * channel. A successful render either places the view straight into the container or, when no
 * container was given, caches the view and slot id by position in FeedAds. Render-start and
 * dismiss callbacks clear the container.
 */
package ad.sdk.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jallenia.walker.R;
import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.model.bean.AdRequestBean;
import com.jalrarix.walke.model.bean.AppInfo;
import com.jalrarix.walke.model.bean.CloseAdBean;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedAdListener implements FeedAds.FeedListener {
    /**
     * May be null. A null container makes onRenderSuccess cache the view and makes onAdRender post
     * a CloseAdBean instead of touching views.
     */
    public final ViewGroup container;
    public final String slotId;
    /**
     * Sent as a string in every report and used as the cache key in FeedAds.
     */
    public final int adPosition;

    public FeedAdListener(String slotId, int adPosition, ViewGroup container) {
        this.slotId = slotId;
        this.adPosition = adPosition;
        this.container = container;
    }

    @Override
    public void onError(int code, @NotNull String msg) {
        // The SDK error code is reported as its decimal string, so 40004 becomes "40004". The
        // remaining bean slots stay null.
        AdRequestBean adRequestBean = new AdRequestBean(FeedAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), -1, String.valueOf(code), msg, container, null, null, null, null, null);
        AdReporter.instance.reportAdEvent(adRequestBean);
        MobclickAgent.onEvent(MyApplication.appContext, "feed_error_tt", AppInfo.channel);
    }

    @Override
    public void onAdRender() {
        // With no container, removal is left to whatever receives the CloseAdBean on the default
        // EventBus. Otherwise the container is cleared and hidden here.
        if (container == null) {
            EventBus.getDefault().post(new CloseAdBean());
        } else {
            if (container != null) {
                container.removeAllViews();
            }
            if (container != null) {
                container.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAdClicked(@Nullable View view, int type) {
        MobclickAgent.onEvent(MyApplication.appContext, "feed_click_tt", AppInfo.channel);

        // The click is reported with event code 2 and an empty message, after the Umeng click
        // event is logged.
        AdRequestBean adRequestBean = new AdRequestBean(FeedAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), 2, "0", "", container, null, null, null, null, null);
        AdReporter.instance.reportAdEvent(adRequestBean);

    }

    @Override
    public void onAdDismiss() {
        if (container != null) {
            container.removeAllViews();
        }
    }

    @Override
    public void onAdShow(@Nullable View view, int type) {
        AdRequestBean adRequestBean = new AdRequestBean(FeedAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), 1, "0", "", container, null, null, null, null, null);
        AdReporter.instance.reportAdEvent(adRequestBean);
        MobclickAgent.onEvent(MyApplication.appContext, "feed_show_tt", AppInfo.channel);
    }

    @Override
    public void onRenderFail(@Nullable View view, @Nullable String msg, int code) {
        // Render failures report code "0" with the fixed message "render error"; the msg and code
        // arguments are not used.
        AdRequestBean adRequestBean = new AdRequestBean(FeedAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), -1, "0", "render error", container, null, null, null, null, null);
        AdReporter.instance.reportAdEvent(adRequestBean);
        MobclickAgent.onEvent(MyApplication.appContext, "feed_error_tt", AppInfo.channel);
    }

    @Override
    public void onRenderSuccess(@Nullable View view, float width, float height) {
        // When the stored state is 2, the rendered view is neither shown nor cached.
        if (!AdShowSwitch.instance.isAdEnabled())
            return;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) width, (int) height);
        // MATCH_PARENT both ways: the rendered width and height given above are discarded and the
        // view fills its parent.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // A successful render with a null view throws here, before the container or the caches are
        // touched.
        if (view == null) {
            throw new NullPointerException();
        }
        view.setLayoutParams(layoutParams);
        view.setBackgroundResource(R.drawable.shape_ffffff_8);
        if (container == null) {
            // No container yet: keep the rendered view for later display
            FeedAds.instance.getViewCache().put(adPosition, view);
            // Both caches take adPosition as their key, so the view and its slot id stay paired by
            // position.
            FeedAds.instance.getRequestIdCache().put(adPosition, slotId);
        } else {
            // Clearing first leaves only this ad in the container. It is made visible again
            // because onAdRender may have set it to GONE.
            container.removeAllViews();
            container.setVisibility(View.VISIBLE);
            container.addView(view);
        }
    }
}
