/*
 * Loads one native express feed ad for the current channel and hands the result to a
 * FeedAds.FeedListener through NativeExpressAdHandler. The static block runs on first use of the
 * class. It fetches a TTAdNative from AdSdkInitializer, which throws unless the SDK is already
 * initialized, and replaces codeId with the slot mapped to AppInfo.channel. loadAd then sizes the
 * ad from the screen width and requests a single ad tagged with the cached user's id.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.model.bean.AppInfo;
import com.jalrarix.walke.model.bean.UserBean;

import ad.sdk.adapter.FeedAds;
import ad.sdk.adapter.UserInfoCache;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NativeAdLoader {
    public static TTNativeExpressAd cachedAd;
    public static final NativeAdLoader instance = new NativeAdLoader();
    public static String codeId = "AD_CODE_ID_000";
    public static final TTAdNative adNative;
    /**
     * Filled once in the static block and read only there to pick codeId.
     */
    public static HashMap<String, String> channelCodeMap;

    public static final void setCachedAd(NativeAdLoader loader, TTNativeExpressAd ad) {
        cachedAd = ad;
    }

    public final void loadAd(@Nullable Activity activity, @NotNull FeedAds.FeedListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        Context appContext = MyApplication.appContext;
        ScreenMetrics screenMetrics = ScreenMetrics.instance;
        Context context = MyApplication.appContext;
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The accepted width starts from the screen width minus twice DensityUtil.dpToPx(context,
        // 27), and AdSizeCalculator adjusts it from there; only context is null-checked, although
        // appContext is read from the same field.
        int expressWidth = AdSizeCalculator.getAcceptedWidth(appContext, screenMetrics.getScreenWidth(context)
                - 2 * DensityUtil.dpToPx(context, 27.0F));

        UserBean userBean = UserInfoCache.INSTANCE.getUserBean();
        AdSlot adSlot = (new AdSlot.Builder())
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setUserID(String.valueOf(userBean != null ? Integer.valueOf(userBean.id) : null))
                .setExpressViewAcceptedSize(expressWidth, 0.0F)
                .build();

        // All success and failure reporting for this request happens in the handler, which keeps
        // the caller's listener and activity.
        adNative.loadNativeExpressAd(adSlot, new NativeExpressAdHandler(listener, activity));
    }

    static {
        String targetCodeId;
        adNative = AdSdkInitializer.getAdManager().createAdNative(MyApplication.appContext);
        // 按渠道选择广告位
        channelCodeMap = new HashMap<>();
        channelCodeMap.put("000", "AD_CODE_ID_000");
        channelCodeMap.put("001", "AD_CODE_ID_001");
        channelCodeMap.put("002", "AD_CODE_ID_002");
        channelCodeMap.put("003", "AD_CODE_ID_003");
        channelCodeMap.put("004", "AD_CODE_ID_004");

        // A channel missing from the map keeps the default code.
        targetCodeId = channelCodeMap.get(AppInfo.channel);
        if (targetCodeId == null) {
            targetCodeId = codeId;
        }
        codeId = targetCodeId;
    }
}
