/*
 * Loads a reward video ad for the placement id chosen by channel, and keeps the last created ad
 * for getRewardVideoAd. Each loadRewardVideo call builds a new RewardVideoAD with the application
 * context. The caller's RewardVideoListener, which also receives the SDK's standard listener
 * events, is wrapped in RewardVideoListenerWrapper.
 */
package app.ads

import com.jalrarix.walke.MyApplication
import com.jalrarix.walke.model.bean.AppInfo
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener

object RewardVideoAdManager {
    @JvmField
    val instance = this
    private var rewardVideoAd: RewardVideoAD? = null
    var placementId = "7051728832469773"
    var placementIds = HashMap<String, String>()
    init {
        placementIds.put("000", "7051728832469773")
        placementIds.put("001", "8031527842767704")
        placementIds.put("002", "8021829882361785")
        placementIds.put("003", "8031528832967766")
        placementIds.put("004", "6021822862760747")
        // An unknown channel keeps the default placement.
        placementId = placementIds[AppInfo.channel] ?: placementId
    }

    fun getRewardVideoAd(): RewardVideoAD? {
        return rewardVideoAd
    }

    /*加载激励视频广告*/
    fun loadRewardVideo(listener: RewardVideoListener) {
            // This replaces any earlier ad, so getRewardVideoAd returns the latest one even before
            // its load finishes.
            rewardVideoAd = RewardVideoAD(MyApplication.appContext, placementId, RewardVideoListenerWrapper(listener))
            rewardVideoAd?.loadAD()
    }

    /*激励视频广告监听器*/
    interface RewardVideoListener : RewardVideoADListener {
        /*激励视频广告加载成功*/
        fun onRewardVideoLoaded(rewardVideoAD: RewardVideoAD?)
    }
}
