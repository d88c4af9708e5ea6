/*
 * Each loadNativeAd call builds a new NativeExpressAD for the position id at posIds[type] and
 * requests one ad. Results go only to the given listener, and nothing is kept in this class.
 */
package app.ads;

import com.jalrarix.walke.MyApplication;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads one GDT feed (native express) ad, full width and with the height the ad needs. type 0 and
 * 1 are two positions (FeedAds maps feed slot 3 to type 1).
 */
public final class GdtNativeAdManager {
    public static final GdtNativeAdManager instance = new GdtNativeAdManager();

    /**
     * Placeholders for the position ids the GDT console gives, by type.
     */
    public static String[] posIds = {"YOUR_GDT_FEED_POS_ID_0", "YOUR_GDT_FEED_POS_ID_1"};

    public final void loadNativeAd(int type, @NotNull NativeExpressAD.NativeExpressADListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // A type outside 0 to 1 throws ArrayIndexOutOfBoundsException before any request is made.
        NativeExpressAD nativeExpressAD = new NativeExpressAD(MyApplication.appContext, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posIds[type], listener);
        nativeExpressAD.loadAD(1);
    }
}
