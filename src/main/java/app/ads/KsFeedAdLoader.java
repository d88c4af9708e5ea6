/*
 * Requests one config feed ad from the KS ad SDK. It sizes the ad to the screen width minus 18dp
 * margins on both sides, with a 16:9 height, and reports to the caller's FeedAdListener through a
 * KsFeedAdLoaderListener.
 */
package app.ads;

import org.jetbrains.annotations.NotNull;

public final class KsFeedAdLoader {

    public final void loadFeedAd(@NotNull FeedAdManager.FeedAdListener listener) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(listener, "listener");
        ScreenMetrics metrics = ScreenMetrics.instance;
        android.content.Context screenContext = com.jalrarix.walke.MyApplication.appContext;
        if (screenContext == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        int screenWidth = metrics.getScreenWidth(screenContext);
        android.content.Context densityContext = com.jalrarix.walke.MyApplication.appContext;
        if (densityContext == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        // Example: if 18dp is 54px on a 1080px-wide screen, the width is 972 and the height is 972
        // * 9 / 16 = 546, since integer division drops the .75.
        int width = screenWidth - (DensityUtil.dpToPx(densityContext, 18f) * 2);
        // 16:9 feed area
        com.kwad.sdk.api.KsScene scene = new com.kwad.sdk.api.KsScene.Builder(KsAdPosId.POSID_FEED_TYPE_1.posId).width(width).height(width * 9 / 16).adNum(1).build();
        com.kwad.sdk.api.KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsFeedAdLoaderListener(listener));
    }

    public static final KsFeedAdLoader instance;

    static {
        instance = new KsFeedAdLoader();
    }
}
