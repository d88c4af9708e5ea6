/*
 * Loads splash-screen ads through one shared TTAdNative created in the static initializer. That
 * initializer also picks the splash code id from AppInfo.channel using a fixed channel table,
 * falling back to the default code. loadSplashAd builds an AdSlot with that code, deep-link
 * support, a 1080x1920 image size and the cached user's id. It then wraps the caller's listener in
 * a TtSplashListenerWrapper and loads with the timeout.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.model.bean.AppInfo;
import com.jalrarix.walke.model.bean.UserBean;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import ad.sdk.adapter.UserInfoCache;
import kotlin.jvm.internal.Intrinsics;

public final class SplashAdLoader {
    /**
     * Splash fetch timeout in milliseconds, passed with every load.
     */
    public static int timeoutMs = 4000;
    public static String splashCodeId = "SPLASH_CODE_ID_000";

    public static final SplashAdLoader instance;
    public static final TTAdNative adNative;
    public static HashMap<String, String> codeIdByChannel;

    public final void loadSplashAd(@NotNull TTAdNative.SplashAdListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // Without a cached user, the user id sent is the text "null".
        UserBean user = UserInfoCache.INSTANCE.getUserBean();
        AdSlot adSlot = (new AdSlot.Builder())
                .setCodeId(splashCodeId)
                        .setSupportDeepLink(true)
                                .setImageAcceptedSize(1080, 1920)
                                        .setUserID(String.valueOf(user != null ? Integer.valueOf(user.id) : null))
                                                .build();
        adNative.loadSplashAd(adSlot, new TtSplashListenerWrapper(listener), timeoutMs);
    }

    static {
        instance = new SplashAdLoader();
        // The defaults are set again here, after the field initializers, so the channel lookup
        // below falls back to the 000 code.
        timeoutMs = 4000;

        splashCodeId = "SPLASH_CODE_ID_000";
        // Created once, on first use of this class, from AdSdkInitializer's manager and the
        // application context; every load reuses it.
        adNative = AdSdkInitializer.getAdManager().createAdNative(MyApplication.appContext);
        // Ad code id for each distribution channel
        codeIdByChannel = new HashMap();
        codeIdByChannel.put("000", "SPLASH_CODE_ID_000");
        codeIdByChannel.put("001", "SPLASH_CODE_ID_001");
        codeIdByChannel.put("002", "SPLASH_CODE_ID_002");
        codeIdByChannel.put("003", "SPLASH_CODE_ID_003");
        codeIdByChannel.put("004", "SPLASH_CODE_ID_004");
        // Any other value of AppInfo.channel keeps the default code.
        String channelCodeId = codeIdByChannel.get(AppInfo.channel);
        if (channelCodeId == null) {
            channelCodeId = splashCodeId;
        }


        // The result is fixed for the process lifetime, because later loads read only this field.
        splashCodeId = channelCodeId;

    }
}
