/*
 * Routes a splash-ad request by channel. Channel "0" skips the ad, "3" loads Gdt, "1" loads Tt,
 * and any other channel does nothing. Each network path logs a fetch event and wraps the
 * container, request id, type and caller's listener in a network-specific callback that shows the
 * ad. Only the "1" and "3" paths use the container.
 */
package ad.sdk.adapter

import android.widget.FrameLayout
import app.ads.GdtSplashAdManager
import app.ads.SplashAdLoader
import com.jalrarix.walke.MyApplication
import com.jalrarix.walke.model.bean.AppInfo
import com.umeng.analytics.MobclickAgent

/**
 * 开屏广告
 *
 *
 */
object SplashAds {
    @JvmField
    val instance = this

    var defaultChannel = "1"

    /*加载开屏广告*/
    fun loadSplash(
        container: FrameLayout,
        type: Int = 0,
        requestId: String,
        channel: String,
        splashListener: SplashListener
    ) {
        when (channel) {
            "0" -> splashListener.onAdSkip()
            "3" -> loadGdtSplash(container, type, requestId, splashListener)
            "1" -> loadTtSplash(container, type, requestId, splashListener)
        }
    }

    /*加载Tt开屏广告*/
    private fun loadTtSplash(
        container: FrameLayout,
        type: Int = 0,
        requestId: String,
        splashListener: SplashListener
    ) {
        //加载穿山甲广告
        MobclickAgent.onEvent(MyApplication.appContext, "splash_fetch_tt", AppInfo.channel)
        val callback = SplashAdCallback(requestId, type, container, splashListener)
        // The Tt loader receives only the callback. The container reaches the ad through
        // SplashAdCallback.
        SplashAdLoader.instance.loadSplashAd(callback)
    }

    /*加载Gdt广告*/
    private fun loadGdtSplash(
        container: FrameLayout,
        type: Int = 0,
        adKey: String,
        splashListener: SplashListener
    ) {
        //加载广点通
        MobclickAgent.onEvent(MyApplication.appContext, "splash_fetch_gdt", AppInfo.channel)
        // The Gdt manager receives the container directly, and the listener keeps its own
        // reference to it as well.
        GdtSplashAdManager.instance.loadSplashAd(
            container,
            GdtSplashListener(adKey, type, container, splashListener)
        )
    }

    interface SplashListener {
        fun onAdSkip()

        fun onAdShow()

        fun onAdClose()

        fun onAdClick()
    }
}
