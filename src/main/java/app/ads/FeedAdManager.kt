/*
 * Requests one feed ad from the KsAdSDK load manager, sized to fit the screen width. The outcome
 * goes to the caller's FeedAdListener through a KsFeedLoadListener wrapper, so each call starts
 * its own independent load.
 */
package app.ads

import com.jalrarix.walke.MyApplication
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsScene

object FeedAdManager {
    @JvmField
    val instance = this

    /**
     * 加载Feed广告
     */
    fun loadFeedAd(listener: FeedAdListener) {
        val context = MyApplication.appContext!!
        // The width is the screen width minus a 27 dp margin on each side. For example, if dpToPx
        // gives 81 px for 27 dp, a 1080 px screen yields 1080 - 162 = 918.
        val mWidth: Int = ScreenMetrics.instance.getScreenWidth(context) - 2 * DensityUtil.dpToPx(context, 27f)
        // The height keeps a 16:9 ratio using integer division, so a width of 918 gives 918 * 9 /
        // 16 = 516.
        val scene: KsScene = KsScene.Builder(KsAdPosId.POSID_FEED_TYPE_1.posId)
            .width(mWidth)
            .height(mWidth * 9 / 16)
            .adNum(1)
            .build()
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, KsFeedLoadListener(listener))
    }

    /**
     * Feed广告被监听器
     */
    interface FeedAdListener {
        /**
         * 加载成功回调
         */
        fun onFeedLoaded(ksFeedAd: KsFeedAd)

        /**
         * 加载失败回调
         */
        fun onFeedError(code: Int, msg: String)
    }
}
