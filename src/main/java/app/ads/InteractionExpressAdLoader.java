/*
 * A static block sets up one TTAdNative and a codeId chosen by channel. loadExpressAd asks that
 * TTAdNative for a single interstitial express ad sized to the whole screen in dp. The result goes
 * to an ExpressLoadCallback that holds the activity and the caller's
 * InsertAds.InsertErrorListener, and that callback both shows the ad and reports failure.
 */
package app.ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.model.bean.AppInfo;
import com.jalrarix.walke.model.bean.UserBean;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import ad.sdk.adapter.InsertAds;
import ad.sdk.adapter.UserInfoCache;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads full-screen interstitial express ads with a code id chosen by distribution channel.
 */
public final class InteractionExpressAdLoader {
    /**
     * The static block overwrites this with the channel lookup.
     */
    public static String codeId = "INTERACTION_CODE_ID_000";

    public static final InteractionExpressAdLoader instance;
    public static final TTAdNative adNative;
    /**
     * Static and mutable, but read only once, during class init, so later changes leave codeId as
     * it is.
     */
    public static HashMap<String, String> codeIdByChannel;

    static {
        instance = new InteractionExpressAdLoader();
        // This reset makes the 000 id the fallback used below for channels missing from the map.
        codeId = "INTERACTION_CODE_ID_000";
        // Created once, when the class is first used, from MyApplication.appContext as it is at
        // that moment.
        adNative = AdSdkInitializer.getAdManager().createAdNative(MyApplication.appContext);
        // Ad code id for each distribution channel
        codeIdByChannel = new HashMap();
        codeIdByChannel.put("000", "INTERACTION_CODE_ID_000");
        codeIdByChannel.put("001", "INTERACTION_CODE_ID_001");
        codeIdByChannel.put("002", "INTERACTION_CODE_ID_002");
        codeIdByChannel.put("003", "INTERACTION_CODE_ID_003");
        codeIdByChannel.put("004", "INTERACTION_CODE_ID_004");
        // Any other value of AppInfo.channel keeps the default code.
        String channelCodeId = codeIdByChannel.get(AppInfo.channel);
        if (channelCodeId == null) {
            channelCodeId = codeId;
        }


        // For example, channel "002" ends as INTERACTION_CODE_ID_002, while a channel with no
        // entry keeps the 000 id.
        codeId = channelCodeId;
    }

    /**
     * The activity is handed only to ExpressLoadCallback. The sizes come from
     * MyApplication.appContext.
     */
    public final void loadExpressAd(@NotNull Activity activity, @NotNull InsertAds.InsertErrorListener listener) {

        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        UserBean user = UserInfoCache.INSTANCE.getUserBean();
        // Sizes are the screen's pixel width and height passed through DensityUtil.pxToDp. One ad
        // is requested, which matches the callbacks that only use the first list entry. Without a
        // cached user the id is the string "null".
        AdSlot adSlot = (new AdSlot.Builder())
                .setCodeId(codeId)
                        .setSupportDeepLink(true)
                                .setExpressViewAcceptedSize((float) DensityUtil.pxToDp(MyApplication.appContext
                                        , ScreenMetrics.instance.getScreenWidth(MyApplication.appContext)
                                ),
                                        (float) DensityUtil.pxToDp(MyApplication.appContext, ScreenMetrics.instance.getScreenHeight(MyApplication.appContext)))
                                                .setImageAcceptedSize(
                                                        DensityUtil.pxToDp(MyApplication.appContext, ScreenMetrics.instance.getScreenWidth(MyApplication.appContext)),
                                                        DensityUtil.pxToDp(MyApplication.appContext, ScreenMetrics.instance.getScreenHeight(MyApplication.appContext))
                                                ).setAdCount(1).setUserID(String.valueOf(user != null ? Integer.valueOf(user.id) : null))
                                                        .build();
        // On a 1080 x 2340 px screen at density 3, the express and image sizes both come out as
        // 360 x 780 dp. Each load gets its own ExpressLoadCallback, so results go to the caller
        // that asked.
        adNative.loadInteractionExpressAd(adSlot, new ExpressLoadCallback(listener, activity));
    }
}
