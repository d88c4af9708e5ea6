/*
 * Keeps a version-scoped ad-display flag. saveAdState writes the int to preferences and to the
 * static adState field. isAdEnabled reads only preferences and treats the stored value 2, which is
 * also its default, as disabled.
 */
package ad.sdk.adapter;

import android.content.Context;

import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.model.bean.AppInfo;

import app.ads.PrefsHelper;

public final class AdShowSwitch {
    /**
     * The key includes AppInfo.version, so after a version change nothing is stored under the new
     * key and reads fall back to 2.
     */
    public static final String showAdKey = "isshowad" + AppInfo.version;
    public static int adState = 2;

    public static final AdShowSwitch instance = new AdShowSwitch();
    public static final AdShowSwitch INSTANCE = instance;

    public final void saveAdState(int adState) {
        Context context = MyApplication.appContext;
        if (context == null) {
            throw new NullPointerException();
        }
        PrefsHelper.instance.saveInt(context, showAdKey, adState);
        this.adState = adState;
    }

    public static final boolean isAdEnabled() {
        Context context = MyApplication.appContext;
        if (context == null) {
            throw new NullPointerException();
        }
        int adState = PrefsHelper.instance.getIntWithDefault(context, showAdKey, 2);
        // Any value other than 2 enables ads, so stored values 0, 1 or 3 all return true.
        return adState != 2;
    }

}
