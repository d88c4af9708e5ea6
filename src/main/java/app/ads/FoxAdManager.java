/*
 * Holds one process-wide FoxCustomerTm ad and its response data in static fields, shared by every
 * caller. loadAd replaces the stored ad with a new one for the given activity, attaches a
 * FoxAdListener, and starts a load with the requested size and the cached user's id. The static
 * accessors read the ad and the data bean; setDataBean writes the bean.
 */
package app.ads;

import android.app.Activity;

import com.jalrarix.walke.model.bean.UserBean;
import com.mediamain.android.view.FoxCustomerTm;
import com.mediamain.android.view.bean.FoxResponseBean;

import org.jetbrains.annotations.NotNull;

import ad.sdk.adapter.UserInfoCache;
import kotlin.jvm.internal.Intrinsics;

public final class FoxAdManager {
    public static final FoxAdManager instance = new FoxAdManager();
    /**
     * Both names refer to the same object.
     */
    public static final FoxAdManager INSTANCE = instance;
    public static FoxCustomerTm customerAd;
    public static FoxResponseBean.DataBean dataBean;

    @NotNull
    public static String adSourceName = "tuia_ad";

    // Static accessors for the shared ad state
    public static final FoxResponseBean.DataBean getDataBean(FoxAdManager manager) {
        return dataBean;
    }

    public static final FoxCustomerTm getCustomerAd(FoxAdManager manager) {
        return customerAd;
    }

    public static final void setDataBean(FoxAdManager manager, FoxResponseBean.DataBean bean) {
        dataBean = bean;
    }

    public final void loadAd(@NotNull Activity activity, int size) {

        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // A finishing activity loads nothing and leaves the previously stored ad in place.
        if (activity.isFinishing()) {
            return;
        }
        // Any exception is swallowed, so callers get no failure signal, and customerAd may already
        // hold the new ad.
        try {
            customerAd = new FoxCustomerTm(activity);
            FoxCustomerTm ad = customerAd;
            if (ad == null) {
                Intrinsics.throwNpe();
            }
            ad.setAdListener(new FoxAdListener());
            if (customerAd != null) {
                ad = customerAd;
                if (ad == null) {
                    Intrinsics.throwNpe();
                }
                UserBean user = UserInfoCache.INSTANCE.getUserBean();
                // Without a cached user, String.valueOf on the null Integer sends the text "null"
                // as the id.
                ad.loadAd(size, String.valueOf(user != null ? Integer.valueOf(user.id) : null));
            }
        } catch (Exception e) {
            // Load failures are ignored
        }

    }

}
