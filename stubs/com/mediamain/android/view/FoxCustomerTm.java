// Stand-in for the Fox (Tuia) ad SDK (com.mediamain.android): an ad whose content the app shows
// itself. loadAd answers the app's listener on the main looper with a loaded (empty) ad.
// AdListener is the type the app's listener (FoxAdListener, not in the repo) implements.
package com.mediamain.android.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mediamain.android.view.bean.FoxResponseBean;

public final class FoxCustomerTm {
    private AdListener listener;

    public FoxCustomerTm(Activity activity) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(int slotId, String userId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(new FoxResponseBean.DataBean());
            }
        });
    }

    public interface AdListener {
        void onAdLoaded(FoxResponseBean.DataBean data);
    }
}
