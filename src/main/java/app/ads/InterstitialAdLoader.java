/*
 * Requests one interstitial express ad sized to the full screen. It passes the activity and the
 * caller's InsertErrorListener to an InterstitialLoadListener, which renders the ad and then shows
 * it. The slot id and the SDK client are statics built in the static block, which needs
 * AppInfo.channel and MyApplication.appContext set first.
 */
package app.ads;

import org.jetbrains.annotations.NotNull;

public final class InterstitialAdLoader {

    public final void loadInterstitial(@NotNull android.app.Activity activity, @NotNull ad.sdk.adapter.InsertAds.InsertErrorListener listener) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(listener, "listener");
        // The slot settings match the feed loader: deep links are allowed and one ad is requested.
        com.bytedance.sdk.openadsdk.AdSlot.Builder builder = new com.bytedance.sdk.openadsdk.AdSlot.Builder().setCodeId(InterstitialAdLoader.codeId).setSupportDeepLink(true).setAdCount(1);
        com.jalrarix.walke.model.bean.UserBean user = ad.sdk.adapter.UserInfoCache.INSTANCE.getUserBean();
        // Without a cached user, the user id is sent as the text "null".
        com.bytedance.sdk.openadsdk.AdSlot.Builder userBuilder = builder.setUserID(String.valueOf((user == null) ? null : Integer.valueOf(user.id)));
        android.content.Context context = com.jalrarix.walke.MyApplication.appContext;
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        // The express size is the screen width and height, each taken in pixels from ScreenMetrics
        // and converted with DensityUtil.pxToDp. The int result widens to float here.
        float expressWidth = DensityUtil.pxToDp(com.jalrarix.walke.MyApplication.appContext, ScreenMetrics.instance.getScreenWidth(context));
        context = com.jalrarix.walke.MyApplication.appContext;
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        com.bytedance.sdk.openadsdk.AdSlot.Builder sizedBuilder = userBuilder.setExpressViewAcceptedSize(expressWidth, DensityUtil.pxToDp(com.jalrarix.walke.MyApplication.appContext, ScreenMetrics.instance.getScreenHeight(context)));
        context = com.jalrarix.walke.MyApplication.appContext;
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        // The image accepted size repeats the same two conversions, so both sizes describe the
        // whole screen.
        int imageWidth = DensityUtil.pxToDp(com.jalrarix.walke.MyApplication.appContext, ScreenMetrics.instance.getScreenWidth(context));
        context = com.jalrarix.walke.MyApplication.appContext;
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        com.bytedance.sdk.openadsdk.AdSlot slot = sizedBuilder.setImageAcceptedSize(imageWidth, DensityUtil.pxToDp(com.jalrarix.walke.MyApplication.appContext, ScreenMetrics.instance.getScreenHeight(context))).build();
        // The activity goes into the load listener because the ad is shown on it only after
        // rendering succeeds.
        InterstitialAdLoader.adNative.loadInteractionExpressAd(slot, new InterstitialLoadListener(listener, activity));
    }

    public static final InterstitialAdLoader instance;
    public static java.lang.String codeId;
    public static final com.bytedance.sdk.openadsdk.TTAdNative adNative;
    public static java.util.HashMap<String, String> codeIdsByChannel;

    public InterstitialAdLoader() {
        super();
    }

    static {
        instance = new InterstitialAdLoader();
        codeId = "YOUR_INTERSTITIAL_CODE_ID";
        adNative = AdSdkInitializer.getAdManager().createAdNative(com.jalrarix.walke.MyApplication.appContext);
        codeIdsByChannel = new java.util.HashMap<>();
        codeIdsByChannel.put("000", "YOUR_INTERSTITIAL_CODE_ID_000");
        codeIdsByChannel.put("001", "YOUR_INTERSTITIAL_CODE_ID_001");
        codeIdsByChannel.put("002", "YOUR_INTERSTITIAL_CODE_ID_002");
        codeIdsByChannel.put("003", "YOUR_INTERSTITIAL_CODE_ID_003");
        codeIdsByChannel.put("004", "YOUR_INTERSTITIAL_CODE_ID_004");
        // Only channels 000 to 004 have ids, and any other value makes the throw below fail class
        // initialization. When the lookup succeeds, the initial codeId value is always replaced.
        String channelCodeId = codeIdsByChannel.get(com.jalrarix.walke.model.bean.AppInfo.channel);
        if (channelCodeId == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        codeId = channelCodeId;
    }
}
