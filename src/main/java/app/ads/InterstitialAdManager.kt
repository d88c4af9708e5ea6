/*
 * Loads one interstitial ad per call, shows it as soon as it arrives, and acts as the SDK's own
 * listener. Click, show and error events are counted in MobclickAgent, tagged with the app
 * channel. loadInterstitial stores the caller's listener and activity in shared fields that every
 * later callback reads. A second load that starts before the first finishes replaces those fields,
 * so callbacks from the earlier ad reach the newer listener and activity.
 */
package app.ads

import android.app.Activity
import com.jalrarix.walke.MyApplication
import com.jalrarix.walke.model.bean.AppInfo
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import com.umeng.analytics.MobclickAgent

object InterstitialAdManager : UnifiedInterstitialADListener {
    @JvmField
    val instance = this
    var interstitialAd: UnifiedInterstitialAD? = null
    var placementId = "9031928892167648"
    var placementIds = HashMap<String, String>()
    var listener: InterstitialListener? = null
    var activity: Activity? = null
    /**
     * Holds the message from the last onNoAD, or an empty string when the error had none.
     */
    var errorMessage = ""

    interface InterstitialListener {
        fun onAdLoaded()
        fun onAdError(errCode: Int, errMsg: String?)
        fun onAdClose()
        fun onAdShow()
    }

    /**
     * Same channel rule as the splash ids: an unknown channel keeps the default placement.
     */
    init {
        placementIds.put("000", "9031928892167648")//默认
        placementIds.put("001", "2011721862962679")
        placementIds.put("002", "9081722802664770")
        placementIds.put("003", "6041822822366791")
        placementIds.put("004", "6071027802063772")
        placementId = placementIds[AppInfo.channel] ?: placementId
    }

    fun loadInterstitial(activity: Activity, listener: InterstitialListener) {
        this.listener = listener
        this.activity = activity
        // A new ad object is built on every call and replaces the one held in interstitialAd.
        interstitialAd = UnifiedInterstitialAD(activity, placementId, this)
        interstitialAd!!.setVideoOption(
            VideoOption.Builder()
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI 环境下可以自动播放视频
                .setAutoPlayMuted(true) // 自动播放时为静音
                .build()
        ) // setVideoOption 是可选的，开发者可根据需要选择是否配置
        interstitialAd!!.setMaxVideoDuration(60); // 设置插屏视频最大时长
        interstitialAd!!.loadAD()

    }

    override fun onADClicked() {
        MobclickAgent.onEvent(
            MyApplication.appContext,
            "insert_click_gdt",
            AppInfo.channel
        )
    }

    override fun onADClosed() {
        listener?.onAdClose()
    }

    override fun onADExposure() {
        listener?.onAdShow()
        MobclickAgent.onEvent(
            MyApplication.appContext,
            "insert_show_gdt",
            AppInfo.channel
        )
    }

    override fun onADLeftApplication() {

    }

    override fun onADOpened() {

    }

    /**
     * The caller hears onAdLoaded before the ad is shown, and no separate show call is needed.
     */
    override fun onADReceive() {
        listener?.onAdLoaded()
        // The ad is shown on the activity from the most recent loadInterstitial call.
        interstitialAd?.show(activity)
    }

    override fun onNoAD(adError: AdError?) {
        errorMessage = adError?.errorMsg ?: ""
        // A null AdError is reported as code 0 with an empty message.
        listener?.onAdError(adError?.errorCode ?: 0, errorMessage)
        MobclickAgent.onEvent(
            MyApplication.appContext,
            "insert_error_gdt",
            AppInfo.channel
        )
    }

    override fun onVideoCached() {

    }
}
