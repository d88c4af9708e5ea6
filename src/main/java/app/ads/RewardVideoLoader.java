/*
 * Builds reward video load requests and sends them to the ad SDK. The static initializer runs
 * once, on first use of the class. It creates the shared TTAdNative and fixes codeId from
 * AppInfo.channel. loadRewardVideo then builds an AdSlot from that codeId and the cached user. It
 * passes the caller's listener to the SDK inside a TtRewardVideoListenerWrapper.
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

/**
 * Loads reward videos with a code id chosen by distribution channel.
 */
public final class RewardVideoLoader {
    public static final RewardVideoLoader instance;
    public static final TTAdNative adNative;
    /**
     * Read by every loadRewardVideo call. Because it is public and not final, an assignment after
     * class setup changes the code id of later loads.
     */
    public static String codeId;
    public static HashMap<String, String> codeIdByChannel;

    static {
        instance = new RewardVideoLoader();
        // This default is replaced below by the channel lookup.
        codeId = "REWARD_VIDEO_CODE_ID_000";
        // Whatever AdSdkInitializer.getAdManager() and MyApplication.appContext hold when the
        // class is first touched is used for all later loads, because this runs only once.
        adNative = AdSdkInitializer.getAdManager().createAdNative(MyApplication.appContext);
        // Ad code id for each distribution channel
        codeIdByChannel = new HashMap();
        codeIdByChannel.put("000", "REWARD_VIDEO_CODE_ID_000");
        codeIdByChannel.put("001", "REWARD_VIDEO_CODE_ID_001");
        codeIdByChannel.put("002", "REWARD_VIDEO_CODE_ID_002");
        codeIdByChannel.put("003", "REWARD_VIDEO_CODE_ID_003");
        codeIdByChannel.put("004", "REWARD_VIDEO_CODE_ID_004");

        // Any other value of AppInfo.channel keeps the default code.
        String channelCodeId = codeIdByChannel.get(AppInfo.channel);

        // Channel "003" yields the 003 code id. An unlisted channel such as "999", or a null
        // channel, gets null from the map and takes this branch.
        if (channelCodeId == null) {
            channelCodeId = codeId;
        }


        codeId = channelCodeId;
    }

    public final void loadRewardVideo(@NotNull TTAdNative.RewardVideoAdListener listener) {

        // A null listener throws here, before the user lookup or any request.
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        UserBean user = UserInfoCache.INSTANCE.getUserBean();
        // Sizes, reward name, a reward amount of 500 and the orientation are fixed values, not
        // taken from the screen. Without a cached user the id is the string "null".
        AdSlot adSlot = (new AdSlot.Builder())
                .setCodeId(codeId)
                        .setSupportDeepLink(true)
                                .setExpressViewAcceptedSize(500.0F, 500.0F)
                                        .setImageAcceptedSize(1080, 1920)
                                                .setAdCount(1)
                                                        .setRewardName("金币")
                                                                .setRewardAmount(500)
                                                                        .setUserID(String.valueOf(user != null ? Integer.valueOf(user.id) : null))
                                                                                .setOrientation(1)
                                                                                        .build();

        // The SDK receives a wrapper rather than the listener itself. The wrapper forwards each
        // event and rejects a null loaded ad before the listener sees it.
        adNative.loadRewardVideoAd(adSlot, new TtRewardVideoListenerWrapper(listener));
    }
}
