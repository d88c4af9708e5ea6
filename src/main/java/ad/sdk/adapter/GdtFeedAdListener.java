/*
 * Callback for a native express feed ad load: it shows the first loaded view in the container and
 * sends shown, click and failure reports through AdReporter, plus MobclickAgent events for
 * exposure, click and errors. Every report bean is built from the same three fields, with the
 * default feed channel and the version passed as a string; status -1 marks failure, 1 shown and 2
 * click. Closing the ad empties and hides the container.
 */
package ad.sdk.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jallenia.walker.R;
import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.model.bean.AdRequestBean;
import com.jalrarix.walke.model.bean.AppInfo;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class GdtFeedAdListener implements NativeExpressAD.NativeExpressADListener {
    public final ViewGroup container;
    public final String slotId;
    public final int version;

    public GdtFeedAdListener(ViewGroup container, String slotId, int version) {
        this.container = container;
        this.slotId = slotId;
        this.version = version;
    }

    @Override
    public void onADLoaded(@Nullable List<NativeExpressADView> list) {
        // A null or empty list counts as a load failure with the message "load error", and nothing
        // is added to the container.
        if (list == null || list.size() <= 0) {
            AdReporter.instance.reportAdEvent(new AdRequestBean(FeedAds.instance.getDefaultChannel(), this.slotId, String.valueOf(this.version), -1, "0", "load error", this.container, null, null, null, null, null));
            return;
        }
        // With ads switched off, the loaded ad is dropped silently: no view is added and no report
        // is sent.
        if (!AdShowSwitch.instance.isAdEnabled()) {
            return;
        }
        // Only the first view is used; any others in the list are ignored.
        NativeExpressADView item = list.get(0);
        // The size taken from the ad is overwritten below with MATCH_PARENT both ways.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(item.getWidth(), item.getHeight());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        item.setLayoutParams(layoutParams);
        item.setBackgroundResource(R.drawable.shape_ffffff_8);
        // Old children are removed first so the container holds only this ad; each step is skipped
        // when no container was given, yet render and the report still run.
        ViewGroup clearTarget = this.container;
        if (clearTarget != null) {
            clearTarget.removeAllViews();
        }
        ViewGroup showTarget = this.container;
        if (showTarget != null) {
            showTarget.setVisibility(View.VISIBLE);
        }
        ViewGroup addTarget = this.container;
        if (addTarget != null) {
            addTarget.addView(item);
        }
        item.render();
        // The shown report goes out as soon as render() is called, before onRenderSuccess; if
        // rendering later fails, onRenderFail also sends a -1 report for the same slot.
        AdReporter.instance.reportAdEvent(new AdRequestBean(FeedAds.instance.getDefaultChannel(), this.slotId, String.valueOf(this.version), 1, "0", "", this.container, null, null, null, null, null));
    }

    @Override
    public void onRenderFail(@Nullable NativeExpressADView view) {
        AdReporter.instance.reportAdEvent(new AdRequestBean(FeedAds.instance.getDefaultChannel(), this.slotId, String.valueOf(this.version), -1, "0", "render error", this.container, null, null, null, null, null));
        MobclickAgent.onEvent(MyApplication.appContext, "feed_error_gdt", AppInfo.channel);
    }

    @Override
    public void onRenderSuccess(@Nullable NativeExpressADView view) {
    }

    @Override
    public void onADExposure(@Nullable NativeExpressADView view) {
        MobclickAgent.onEvent(MyApplication.appContext, "feed_show_gdt", AppInfo.channel);
    }

    @Override
    public void onADClicked(@Nullable NativeExpressADView view) {
        MobclickAgent.onEvent(MyApplication.appContext, "feed_click_gdt", AppInfo.channel);
        AdReporter.instance.reportAdEvent(new AdRequestBean(FeedAds.instance.getDefaultChannel(), this.slotId, String.valueOf(this.version), 2, "0", "", this.container, null, null, null, null, null));
    }

    /**
     * The container is cleared and set to GONE, which also takes it out of the layout.
     */
    @Override
    public void onADClosed(@Nullable NativeExpressADView view) {
        ViewGroup clearTarget = this.container;
        if (clearTarget != null) {
            clearTarget.removeAllViews();
        }
        ViewGroup hideTarget = this.container;
        if (hideTarget != null) {
            hideTarget.setVisibility(View.GONE);
        }
    }

    @Override
    public void onADLeftApplication(@Nullable NativeExpressADView view) {
    }

    @Override
    public void onADOpenOverlay(@Nullable NativeExpressADView view) {
    }

    @Override
    public void onADCloseOverlay(@Nullable NativeExpressADView view) {
    }

    @Override
    public void onNoAD(@Nullable AdError error) {
        // A null error gives errorCode String.valueOf(null), the text "null", and an empty
        // message; otherwise a code such as 42 is sent as "42".
        AdReporter.instance.reportAdEvent(new AdRequestBean(FeedAds.instance.getDefaultChannel(), this.slotId, String.valueOf(this.version), -1, String.valueOf(error != null ? Integer.valueOf(error.getErrorCode()) : null), String.valueOf(error != null && error.getErrorMsg() != null ? error.getErrorMsg() : ""), this.container, null, null, null, null, null));
        MobclickAgent.onEvent(MyApplication.appContext, "feed_error_gdt", AppInfo.channel);
    }
}
