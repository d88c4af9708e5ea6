/*
 * Routes an interstitial request by channel. Channel "0" skips the ad by calling show and then
 * close at once, "3" and "4" load Gdt, "1" loads Tt, and any other channel does nothing. Each
 * network path logs a fetch event and hands the loader a wrapper around the caller's
 * InsertListener. isInserting, activeSince and timeout hold state about whether an interstitial is
 * marked as showing and since when.
 */
package ad.sdk.adapter

import android.app.Activity
import app.ads.InteractionExpressAdLoader
import app.ads.InterstitialAdLoader
import app.ads.InterstitialAdManager
import com.jalrarix.walke.MyApplication
import com.jalrarix.walke.model.bean.AppInfo
import com.umeng.analytics.MobclickAgent

/**
 * 插屏广告
 */
object InsertAds {
    @JvmField
    val instance = this
    /*插屏广告*/
    var defaultChannel = "3"

    /*是否正在展示插屏，置为true时记录开始时间*/
    var isInserting = false
        set(value) {
            if (value) {
                activeSince = System.currentTimeMillis()
            }
            field = value
        }
    var activeSince = 0L
    var timeout = 10000L

    /*加载插屏广告*/
    fun loadInsert(
        act: Activity,
        type: Int = 0,
        requestId: String,
        channel: String,
        insertListener: InsertListener
    ) {
        when (channel) {
            "0" -> {
                // No network request is made here. The caller gets onAdShow and then
                // onInsertClose, so its flow continues as if an ad had finished.
                insertListener.onAdShow()
                insertListener.onInsertClose()
            }
            "4", "3" -> loadGdtInsert(act, type, requestId, insertListener)
            "1" -> loadTtInsert(act, type, requestId, insertListener)
        }
    }

    /*加载Tt插屏广告*/
    private fun loadTtInsert(
        act: Activity,
        type: Int = 0,
        requestId: String,
        insertListener: InsertListener
    ) {
        //加载穿山甲广告
        MobclickAgent.onEvent(MyApplication.appContext, "insert_fetch_tt", AppInfo.channel)
        val adListener = InsertAdListener(requestId, type, act, insertListener)
        // Type 0 uses the full interstitial loader. Every other type uses the express loader.
        if (type == 0) {
            InterstitialAdLoader.instance.loadInterstitial(act, adListener)
        } else {
            InteractionExpressAdLoader.instance.loadExpressAd(act, adListener)
        }
    }

    /*加载Gdt插屏广告*/
    private fun loadGdtInsert(
        act: Activity,
        type: Int = 0,
        adKey: String,
        insertListener: InsertListener
    ) {
        //加载广点通
        MobclickAgent.onEvent(MyApplication.appContext, "insert_fetch_gdt", AppInfo.channel)
        InterstitialAdManager.instance.loadInterstitial(
            act,
            InsertExpressListener(adKey, type, act, insertListener)
        )
    }

    interface InsertListener {
        fun onAdShow()

        fun onInsertClose()
    }

    /**
     * Unlike InsertListener, this listener also reports errors and clicks.
     */
    interface InsertErrorListener {
        fun onError(code: Int, msg: String)

        fun onAdShow()

        fun onAdClick()

        fun onInsertClose()
    }
}
