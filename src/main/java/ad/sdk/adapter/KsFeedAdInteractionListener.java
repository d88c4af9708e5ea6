/*
 * Interaction callbacks for a KsFeedAd that read the slot id, version and container from the
 * KsFeedAdListener holder. Showing and clicking each send a MobclickAgent event and an AdReporter
 * report with status 1 or 2, and a dislike removes the ad.
 */
package ad.sdk.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.model.bean.AdRequestBean;
import com.jalrarix.walke.model.bean.AppInfo;
import com.jalrarix.walke.model.bean.CloseAdBean;
import com.kwad.sdk.api.KsFeedAd;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public final class KsFeedAdInteractionListener implements KsFeedAd.AdInteractionListener {
    public final KsFeedAdListener holder;

    public KsFeedAdInteractionListener(KsFeedAdListener holder) {
        this.holder = holder;
    }

    @Override
    public void onAdShow() {
        MobclickAgent.onEvent(MyApplication.appContext, "feed_show_ks", AppInfo.channel);
        // The holder's fields are read when the event fires, not at construction, so each report
        // uses the holder's current values.
        AdReporter.instance.reportAdEvent(new AdRequestBean(FeedAds.instance.getDefaultChannel(), this.holder.slotId, String.valueOf(this.holder.version), 1, "0", "", this.holder.container, null, null, null, null, null));
    }

    @Override
    public void onAdClicked() {
        MobclickAgent.onEvent(MyApplication.appContext, "feed_click_ks", AppInfo.channel);
        AdReporter.instance.reportAdEvent(new AdRequestBean(FeedAds.instance.getDefaultChannel(), this.holder.slotId, String.valueOf(this.holder.version), 2, "0", "", this.holder.container, null, null, null, null, null));
    }

    @Override
    public void onDislikeClicked() {
        // Without a container the ad was cached, so ask listeners to close it
        if (this.holder.container == null) {
            EventBus.getDefault().post(new CloseAdBean());
            return;
        }
        // With a container, the ad is removed in place: its views are cleared and the container is
        // set to GONE, which also takes it out of the layout.
        ViewGroup clearTarget = this.holder.container;
        if (clearTarget != null) {
            clearTarget.removeAllViews();
        }
        ViewGroup hideTarget = this.holder.container;
        if (hideTarget != null) {
            hideTarget.setVisibility(View.GONE);
        }
    }
}
