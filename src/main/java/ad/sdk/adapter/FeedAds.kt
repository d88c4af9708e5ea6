/*
 * Routes a feed-ad request by channel to one of three ad networks. Before it loads, it logs a
 * fetch event for that network and wraps the container, request id and type in a network-specific
 * listener that receives the result. Channel "3" loads Gdt and "1" loads Tt. Channel "5" picks Gdt
 * or Ks from the parity of the current millisecond clock. Any other channel does nothing, so no
 * listener is created. Within each network, the type picks which loader runs.
 */
package ad.sdk.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ads.FeedAdManager
import app.ads.GdtNativeAdManager
import app.ads.KsFeedAdLoader
import app.ads.NativeAdLoader
import app.ads.ExpressAdLoader
import app.ads.FeedExpressAdLoader
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jalrarix.walke.MyApplication
import com.jalrarix.walke.model.bean.AppInfo
import com.umeng.analytics.MobclickAgent
import java.util.Date

/**
 * 信息流广告
 *
 *
 */
object FeedAds {
    @JvmField
    val instance = this
    var defaultChannel = "4"
    var viewCache = HashMap<Int, View>()
    var requestIdCache = HashMap<Int, String>()
    var isLoading = false

    /*加载信息流*/
    fun loadFeed(
        container: ViewGroup?,
        type: Int = 0,
        requestId: String,
        channel: String
    ) {
        when (channel) {
            "3" -> {
                loadGdtFeed(container, type, requestId)
            }
            "1" -> {
                loadTtFeed(container, type, requestId)
            }
            "5" -> {
                // An even millisecond timestamp goes to Gdt and an odd one to Ks, which splits
                // requests roughly in half. For example, time 1001 loads Ks.
                if (Date().time % 2 == 0L) {
                    loadGdtFeed(container, type, requestId)
                } else {
                    loadKsFeed(container, type, requestId)
                }
            }
        }
    }

    /*加载Gdt信息流*/
    private fun loadGdtFeed(
        container: ViewGroup?,
        type: Int = 0,
        adKey: String
    ) {
        // Only type 3 maps to Gdt native type 1. Every other type, including the default 0, maps
        // to 0.
        var gdtType = if (type == 3) 1 else 0
        //加载广点通
        MobclickAgent.onEvent(MyApplication.appContext, "feed_fetch_gdt", AppInfo.channel)
        GdtNativeAdManager.instance.loadNativeAd(
            gdtType,
            GdtFeedAdListener(container, adKey, type)
        )
    }

    /*加载Tt信息流*/
    private fun loadTtFeed(
        container: ViewGroup?,
        type: Int = 0,
        adKey: String
    ) {
        //加载穿山甲广告
        MobclickAgent.onEvent(MyApplication.appContext, "feed_fetch_tt", AppInfo.channel)
        val adListener = FeedAdListener(adKey, type, container)
        // type 0 uses ExpressAdLoader, and types 1, 2, 4, 5 and 6 use FeedExpressAdLoader.
        // Anything else, such as 3, uses NativeAdLoader.
        when (type) {
            0 -> ExpressAdLoader.instance.loadExpressAd(adListener)
            4, 5, 6, 1 -> {
                FeedExpressAdLoader.instance.loadNativeExpress(
                    adListener
                )
            }
            2 -> FeedExpressAdLoader.instance.loadNativeExpress(adListener)
            else -> container?.context?.let {
                NativeAdLoader.instance.loadAd(
                    it as Activity,
                    adListener
                )
            } ?: NativeAdLoader.instance.loadAd(null, adListener)
        }
    }


    /*加载快手信息流*/
    private fun loadKsFeed(
        container: ViewGroup?,
        type: Int = 0,
        adKey: String
    ) {
        MobclickAgent.onEvent(MyApplication.appContext, "feed_fetch_ks", AppInfo.channel)
        val ksLoad = KsFeedAdListener(adKey, type, container)
        // Types 0, 1, 2, 4, 5 and 6 use KsFeedAdLoader. Any other type, for example 3, falls
        // through to FeedAdManager.
        if (type == 0 ||
            type == 1 ||
            type == 2 ||
            type == 4 ||
            type == 5 ||
            type == 6
        ) {
            KsFeedAdLoader.instance.loadFeedAd(ksLoad)
        } else {
            FeedAdManager.instance.loadFeedAd(ksLoad)
        }
    }

    /**
     * Extends Tt's interaction callbacks with error and render events, so one listener type can
     * carry a feed ad through loading, rendering and interaction.
     */
    interface FeedListener : TTNativeExpressAd.AdInteractionListener {

        fun onError(code: Int, msg: String)

        fun onAdRender()
    }

}
