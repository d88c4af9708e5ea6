/*
 * Requests one native express feed ad from the ad SDK, sized to the screen width minus side
 * margins, and hands the result to an ExpressLoadListener that renders the ad and relays events to
 * the caller's FeedListener. The slot id, the SDK client and the last ad are shared statics set up
 * once in the static block. That block needs AppInfo.channel and MyApplication.appContext ready
 * before the first use.
 */
package app.ads;

import org.jetbrains.annotations.NotNull;

public final class ExpressAdLoader {

    /**
     * The loader argument is ignored: this only replaces the shared expressAd, and the error path
     * uses it to clear that field to null.
     */
    public static final void setExpressAd(ExpressAdLoader loader, com.bytedance.sdk.openadsdk.TTNativeExpressAd ad) {
        ExpressAdLoader.expressAd = ad;
    }

    public final void loadExpressAd(@NotNull ad.sdk.adapter.FeedAds.FeedListener listener) {
        float dp = 18f;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(listener, "listener");
        // When FeedAds reports loading, the flag is reset and margins of 27dp are used instead of
        // 18dp.
        if (ad.sdk.adapter.FeedAds.instance.isLoading()) {
            ad.sdk.adapter.FeedAds.instance.setLoading(false);
            dp = 27f;
        }
        android.content.Context sizeContext = com.jalrarix.walke.MyApplication.appContext;
        ScreenMetrics metrics = ScreenMetrics.instance;
        android.content.Context screenContext = com.jalrarix.walke.MyApplication.appContext;
        if (screenContext == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        // Example: if 18dp is 54px on a 1080px-wide screen, 1080 - 108 = 972px is passed to
        // AdSizeCalculator.getAcceptedWidth.
        int screenWidth = metrics.getScreenWidth(screenContext);
        android.content.Context densityContext = com.jalrarix.walke.MyApplication.appContext;
        if (densityContext == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        // screen width minus the side margins on both sides
        int width = AdSizeCalculator.getAcceptedWidth(sizeContext, screenWidth - (DensityUtil.dpToPx(densityContext, dp) * 2));
        com.bytedance.sdk.openadsdk.AdSlot.Builder builder = new com.bytedance.sdk.openadsdk.AdSlot.Builder().setCodeId(ExpressAdLoader.codeId).setSupportDeepLink(true).setAdCount(1);
        com.jalrarix.walke.model.bean.UserBean user = ad.sdk.adapter.UserInfoCache.INSTANCE.getUserBean();
        // With no cached user, the id is String.valueOf of a null Integer, which is the text
        // "null". The accepted height is passed as 0.
        ExpressAdLoader.adNative.loadNativeExpressAd(builder.setUserID(String.valueOf((user == null) ? null : Integer.valueOf(user.id))).setExpressViewAcceptedSize(((float) width), 0f).build(), new ExpressLoadListener(listener));
    }

    public static final ExpressAdLoader instance;
    public static java.lang.String codeId;
    public static final com.bytedance.sdk.openadsdk.TTAdNative adNative;
    public static java.util.HashMap<String, String> codeIdsByChannel;
    public static com.bytedance.sdk.openadsdk.TTNativeExpressAd expressAd;

    public ExpressAdLoader() {
        super();
    }

    static {
        instance = new ExpressAdLoader();
        codeId = "YOUR_EXPRESS_CODE_ID_000";
        adNative = AdSdkInitializer.getAdManager().createAdNative(com.jalrarix.walke.MyApplication.appContext);
        codeIdsByChannel = new java.util.HashMap<>();
        codeIdsByChannel.put("000", "YOUR_EXPRESS_CODE_ID_000");
        codeIdsByChannel.put("001", "YOUR_EXPRESS_CODE_ID_001");
        codeIdsByChannel.put("002", "YOUR_EXPRESS_CODE_ID_002");
        codeIdsByChannel.put("003", "YOUR_EXPRESS_CODE_ID_003");
        codeIdsByChannel.put("004", "YOUR_EXPRESS_CODE_ID_004");
        // A channel outside 000 to 004 makes this lookup null. The throw below then fails class
        // initialization, so every later use of ExpressAdLoader errors.
        String channelCodeId = codeIdsByChannel.get(com.jalrarix.walke.model.bean.AppInfo.channel);
        if (channelCodeId == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        codeId = channelCodeId;
    }
}
