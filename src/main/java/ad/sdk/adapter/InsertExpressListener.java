/*
 * Maps express interstitial callbacks onto the app's InsertListener. Errors (-1) and loads (1) are
 * reported to AdReporter, with no Umeng logging. Show and close go straight to the callback, and
 * close also clears InsertAds' inserting flag.
 */
package ad.sdk.adapter;

import android.app.Activity;

import com.jalrarix.walke.model.bean.AdRequestBean;

import app.ads.InterstitialAdManager;

import org.jetbrains.annotations.Nullable;

public final class InsertExpressListener implements InterstitialAdManager.InterstitialListener {

    public final Activity activity;
    public final InsertAds.InsertListener callback;
    public final String slotId;
    public final int adPosition;

    public InsertExpressListener(String slotId, int adPosition, Activity activity, InsertAds.InsertListener callback) {
        this.slotId = slotId;
        this.adPosition = adPosition;
        this.activity = activity;
        this.callback = callback;
    }


    @Override
    public void onAdError(int errCode, @Nullable String errMsg) {
        // errMsg may be null and is passed into the bean as is; errCode 3001 becomes "3001".
        AdRequestBean adRequestBean = new AdRequestBean(InsertAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), -1,  String.valueOf(errCode), errMsg, null, activity, null, callback, null, null);
        AdReporter.instance.reportAdEvent(adRequestBean);
    }


    @Override
    public void onAdShow() {
        callback.onAdShow();
    }

    @Override
    public void onAdClose() {
        callback.onInsertClose();
        InsertAds.instance.setInserting(false);
    }



    @Override
    public void onAdLoaded() {
        // Event code 1 is reported at load time; onAdShow sends no report of its own.
        AdRequestBean adRequestBean = new AdRequestBean(InsertAds.instance.getDefaultChannel(), slotId, String.valueOf(adPosition), 1, "0", "", null, activity, null, callback, null, null);
        AdReporter.instance.reportAdEvent(adRequestBean);
    }




}
