/*
 * Adapts interstitial ad events to the app's InsertListener and to reporting. Errors, clicks and
 * shows each build an AdRequestBean with codes -1, 2 and 1 for AdReporter and log a Umeng event.
 * Show and close are also forwarded to the callback, and close clears InsertAds' inserting flag.
 */
package ad.sdk.adapter;

import android.app.Activity;

import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.model.bean.AdRequestBean;
import com.jalrarix.walke.model.bean.AppInfo;
import com.umeng.analytics.MobclickAgent;

import org.jetbrains.annotations.NotNull;

public final class InsertAdListener implements InsertAds.InsertErrorListener {
    public final Activity activity;
    public final InsertAds.InsertListener callback;
    public final String slotId;
    public final int adPosition;

    public InsertAdListener(String slotId, int adPosition, Activity activity, InsertAds.InsertListener callback) {
        this.slotId = slotId;
        this.adPosition = adPosition;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(int code, @NotNull String msg) {
        AdRequestBean adRequestBean = new AdRequestBean(InsertAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), -1,  String.valueOf(code), msg, null, activity, null, callback, null, null);
        AdReporter.instance.reportAdEvent(adRequestBean);
        // An error reaches neither the callback nor InsertAds' inserting flag; only onInsertClose
        // resets that flag.
        MobclickAgent.onEvent(MyApplication.appContext, "insert_error_tt", AppInfo.channel);
    }

    @Override
    public void onAdClick() {
        // Click and show log to Umeng with the activity as context, while onError uses the
        // application context.
        MobclickAgent.onEvent(activity, "insert_click_tt", AppInfo.channel);

        AdRequestBean adRequestBean = new AdRequestBean(InsertAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), 2, "0", "", null, activity, null, callback, null, null);
        AdReporter.instance.reportAdEvent(adRequestBean);
    }

    @Override
    public void onAdShow() {
        // The app is told first, then the show is reported and logged.
        callback.onAdShow();

        AdRequestBean adRequestBean = new AdRequestBean(InsertAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), 1, "0", "", null, activity, null, callback, null, null);
        AdReporter.instance.reportAdEvent(adRequestBean);

        MobclickAgent.onEvent(activity, "insert_show_tt", AppInfo.channel);
    }

    @Override
    public void onInsertClose() {
        callback.onInsertClose();
        // The callback runs before the flag is cleared, so InsertAds still reads as inserting
        // while onInsertClose runs.
        InsertAds.instance.setInserting(false);
    }


}
