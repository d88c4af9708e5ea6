/*
 * Static setup runs once, on first use: it creates the shared TTAdNative and picks codeId by
 * AppInfo.channel. loadNativeExpress builds a one-ad AdSlot as wide as the screen minus margins.
 * Results go through FeedExpressLoadListener to the caller's FeedAds.FeedListener.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.model.bean.AppInfo;
import com.jalrarix.walke.model.bean.UserBean;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import ad.sdk.adapter.FeedAds;
import ad.sdk.adapter.UserInfoCache;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads feed express ads with a code id chosen by distribution channel. It keeps a cached ad that
 * FeedExpressLoadListener clears on error.
 */
public final class FeedExpressAdLoader {
    /**
     * Written only through setCachedAd, which the load listener calls with null on error.
     */
    public static TTNativeExpressAd cachedAd;
    /**
     * The static block sets this again and then replaces it with the channel lookup.
     */
    public static String codeId = "FEED_CODE_ID_000";


    public static final FeedExpressAdLoader instance;
    public static final TTAdNative adNative;
    public static HashMap<String, String> codeIdByChannel;

    /**
     * The loader argument is not read.
     */
    public static final void setCachedAd(FeedExpressAdLoader loader, TTNativeExpressAd ad) {
        cachedAd = ad;
    }

    static {
        instance = new FeedExpressAdLoader();
        codeId = "FEED_CODE_ID_000";
        // Class init reads MyApplication.appContext, so it must already be set when the class is
        // first used.
        adNative = AdSdkInitializer.getAdManager().createAdNative(MyApplication.appContext);
        // Ad code id for each distribution channel
        codeIdByChannel = new HashMap();
        codeIdByChannel.put("000", "FEED_CODE_ID_000");
        codeIdByChannel.put("001", "FEED_CODE_ID_001");
        codeIdByChannel.put("002", "FEED_CODE_ID_002");
        codeIdByChannel.put("003", "FEED_CODE_ID_003");
        codeIdByChannel.put("004", "FEED_CODE_ID_004");
        // Any other value of AppInfo.channel keeps the default code.
        String channelCodeId = codeIdByChannel.get(AppInfo.channel);

        // AppInfo.channel is read only here, during class init. A channel set after first use does
        // not change codeId.
        if (channelCodeId == null) {
            channelCodeId = codeId;
        }


        codeId = channelCodeId;
    }

    public final void loadNativeExpress(@NotNull FeedAds.FeedListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // The width leaves an 18 dp margin on each side before AdSizeCalculator. On a 1080 px
        // screen at density 3, 1080 - 2*54 = 972 px goes in.
        int width = AdSizeCalculator.getAcceptedWidth(MyApplication.appContext, ScreenMetrics.instance.getScreenWidth(MyApplication.appContext) - 2 * DensityUtil.dpToPx(MyApplication.appContext, 18.0f));
        UserBean user = UserInfoCache.INSTANCE.getUserBean();
        // In the example above the slot gets 324 dp (972 / 3, rounded). Without a cached user, the
        // user id is the text "null".
        AdSlot adSlot = (new AdSlot.Builder())
                .setCodeId(codeId)
                        .setSupportDeepLink(true)
                                .setAdCount(1)
                                        .setUserID(String.valueOf(user != null ? Integer.valueOf(user.id) : null))
                                                .setExpressViewAcceptedSize((float) width, 0.0f)
                                                        .build();
        // Each call creates a new FeedExpressLoadListener bound to its own listener, so concurrent
        // loads each report to their own caller.
        adNative.loadNativeExpressAd(adSlot, new FeedExpressLoadListener(listener));
    }

}
