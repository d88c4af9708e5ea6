/*
 * Guards one-time setup of TTAdSdk with a static flag. init builds a TTAdConfig and passes it to
 * TTAdSdk.init only while initialized is false, then sets the flag. getAdManager throws until that
 * has happened, so init or ensureInit must run before NativeAdLoader's static block, which calls
 * getAdManager.
 */
package app.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class AdSdkInitializer {
    public static boolean initialized = false;

    public static TTAdManager getAdManager() {
        if (!initialized) throw new RuntimeException("TTAdSdk is not init, please check.");
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (!initialized) {
            TTAdSdk.init(context, buildConfig(context));
            // The flag is set after TTAdSdk.init returns, so an init that throws leaves it false
            // and a later call tries again.
            initialized = true;
        }
    }

    public static void ensureInit(Context context) {
        init(context);
    }

    public static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .useTextureView(true)
                .appName("走路赚钱乐")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(false)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .needClearTaskReset()
                .build();
    }
}
