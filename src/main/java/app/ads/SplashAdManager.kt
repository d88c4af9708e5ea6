/*
 * Loads a splash ad for the code id chosen by channel and reports the display result to a backend
 * API. loadSplash gets an ad native from the ad manager and requests a 1080x1920 splash with a
 * 4000 ms timeout, with results going to SplashAdManagerListener. The loaded ad is stored through
 * setSplashAd and read with getSplashAd. showSplash clears the stored ad, creates a new request id
 * and reports success. Later reports reuse that id until the next showSplash.
 */
package app.ads

import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.jalrarix.walke.model.bean.AppInfo
import ad.sdk.adapter.EmptyErrorConsumer
import ad.sdk.adapter.UserInfoCache
import app.api.AdRequestParamApi
import java.util.UUID

/**
 * 开屏广告管理类
 */


object SplashAdManager {
    @JvmField
    val instance = this
    /**
     * Timeout in milliseconds passed to loadSplashAd.
     */
    private val timeoutMs = 4000
    private var adNative: TTAdNative? = null
    private var splashAd: TTSplashAd? = null
    private var codeId = "887372996" //开屏广告的广告位id
    /**
     * Stays empty until the first showSplash, so a report sent before then carries an empty
     * requestId.
     */
    private var requestId = ""
    private var codeIds = HashMap<String, String>()

    fun getSplashAd(): TTSplashAd? {
        return splashAd
    }

    fun requestSplash(context: Context) {
        loadSplash(context)
    }

    init {
        codeIds.put("000", "887372996")
        codeIds.put("001", "887372997")
        codeIds.put("002", "887372998")
        codeIds.put("003", "887372999")
        codeIds.put("004", "887373000")
        // A channel other than "000" to "004" keeps the default code.
        codeId = codeIds[AppInfo.channel] ?: codeId
    }

    fun setSplashAd(splashAd: TTSplashAd) {
        this.splashAd = splashAd
    }

    private fun loadSplash(context: Context) {
        adNative = AdSdkInitializer.getAdManager().createAdNative(context)
        val adSlot = AdSlot.Builder().setCodeId(codeId)
            .setSupportDeepLink(true)
            .setUserID(UserInfoCache.getUserBean()?.id.toString())
            .setImageAcceptedSize(1080, 1920).build()
        adNative!!.loadSplashAd(adSlot, SplashAdManagerListener(), timeoutMs)
    }

    fun clearSplashAd() {
        splashAd = null
    }

    fun showSplash(context: Context?) { //展示广告后调接口通知后台
        splashAd = null
        requestId = UUID.randomUUID().toString()
        // Reports success with code "0" and an empty message. AdSuccessRedirect receives the given
        // context, which may be null.
        reportAdResult("0", "0", "", AdSuccessRedirect(context))

    }


    fun reportAdResult(
        success: String,
        errorCode: String,
        errorMsg: String,
        adSuccessRedirect: ReportCallback?
    ) {
        val maps = java.util.HashMap<String, String>()
        maps.put("adPosition", "1")
        maps.put("adId", "1")
        maps.put("requestId", requestId)
        maps.put("success", success)
        maps.put("errorMsg", errorMsg)
        maps.put("errorCode", errorCode)
        // adPosition and adId are always "1". Successes go to AdSuccessConsumer with the callback,
        // which may be null, and errors go to EmptyErrorConsumer.
        AdRequestParamApi.INSTANCE.applyAdRequestParam(maps).subscribe(AdSuccessConsumer(adSuccessRedirect), EmptyErrorConsumer.INSTANCE)
    }

    interface ReportCallback {
        fun onSuccess()
    }

}
