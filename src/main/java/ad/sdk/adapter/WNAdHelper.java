/*
 * Initialises the WN ad SDK at most once per process and hands out its ad manager only after that.
 */
package ad.sdk.adapter;

import android.content.Context;

import com.wannuosili.sdk.WNAdConfig;
import com.wannuosili.sdk.WNAdManager;
import com.wannuosili.sdk.WNAdSdk;

public class WNAdHelper {
    /**
     * Static and set only after WNAdSdk.initialize returns, so an initialize that throws leaves it
     * false.
     */
    public static boolean initialized;

    public static WNAdManager getAdManager() {
        if (!initialized) {
            // getAdManager throws a RuntimeException until init or initSdk has run.
            throw new RuntimeException("WNAdSdk is not init, please check.");
        } else {
            return WNAdSdk.getAdManager();
        }
    }

    public static void init(Context application) {
        initSdk(application);
    }

    public static void initSdk(Context application) {
        if (!initialized) {
            WNAdSdk.initialize(new WNAdConfig.Builder()
                    .setAppId("YOUR_WN_APP_ID")
                    .setDebug(false)
                    .setContext(application)
                    .build());
            initialized = true;
        }
    }
}
