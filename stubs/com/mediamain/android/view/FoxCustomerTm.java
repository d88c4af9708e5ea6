// Stand-in for the Fox (Tuia) ad SDK (com.mediamain.android): loadAd answers the app's listener on
// the main looper with a loaded ad whose page URL names the slot and the user; openFoxActivity opens
// that page as a plain view intent from the ad's activity.
// AdListener is the type the app's listener (FoxAdListener) implements.
package com.mediamain.android.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.mediamain.android.view.bean.FoxResponseBean;

public final class FoxCustomerTm {
    private final Activity activity;
    private AdListener listener;

    public FoxCustomerTm(Activity activity) {
        this.activity = activity;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(final int slotId, final String userId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(new FoxResponseBean.DataBean(
                        "https://fox.example/activity?slotId=" + slotId + "&userId=" + Uri.encode(userId)));
            }
        });
    }

    public void openFoxActivity(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public interface AdListener {
        void onAdLoaded(FoxResponseBean.DataBean data);
    }
}
