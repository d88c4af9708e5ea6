/*
 * Starts the home-screen reward video from a dialog button. It clears the cached user's
 * new-customer flag and saves the user, tags the request with a fresh UUID stored on MainActivity,
 * shows the ad through AdReporter with a VideoCompleteAdListener, and then dismisses the dialog.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import ad.sdk.adapter.AdReporter;
import ad.sdk.adapter.UserInfoCache;
import app.ads.ToastHelper;
import com.jalrarix.walke.model.bean.UserBean;
import com.jalrarix.walke.view.activity.MainActivity;

import java.util.UUID;

/**
 * Callback for initiating watching video ad for home screen.
 */
public final class MainVideoClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public MainVideoClickListener(MainActivity parent, Dialog dialog) {
        this.activity = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        UserBean item = UserInfoCache.INSTANCE.getUserBean();
        if (item != null) {
            item.isNewCustomer = 0;
        }
        // The save calls getUserBean() again instead of using item, so it runs even when item was
        // null.
        UserInfoCache.INSTANCE.saveUserBean(UserInfoCache.INSTANCE.getUserBean());
        ToastHelper.INSTANCE.showToast("加载中，请稍后~");
        String requestId = UUID.randomUUID().toString();

        // The id is set on the activity and then read back through getAdVideoRewardRequestId(), so
        // the ad call uses whatever value the activity holds.
        activity.setAdVideoRewardRequestId(requestId);
        AdReporter.instance.showActivityAd(String.valueOf(activity.getVideoRewardAdId()), activity.getAdVideoRewardRequestId(), activity, new VideoCompleteAdListener(this));
        dialog.dismiss();

    }
}
