/*
 * Holds one reward video ad and shows it when a page asks. loadRewardAd clears the held ad, then
 * starts a KsAdSDK load whose KsRewardVideoListener receives the caller's callback and activity.
 * showRewardAd needs rewardVideoAd to be set and enabled. It wraps the callback in a
 * KsRewardAdapter, sets that as the ad's interaction listener and shows the ad. Otherwise it
 * reports onError(0, "noad").
 */
package app.ads

import android.app.Activity
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene

/**
 * Description: 激励视频广告管理类
 */
object RewardAdManager {
    @JvmField
    val instance = this

    var rewardVideoAd: KsRewardVideoAd? = null



    /**
     * Lets Java callers pass the manager instance explicitly; it only delegates to showRewardAd.
     */
    @JvmStatic
    fun showRewardAdStatic(rewardAdManager: RewardAdManager,activity: Activity, listener: RewardAdCallback){
        rewardAdManager.showRewardAd(activity, listener)
    }
    /**
     * Stays true until the first successful show. Every later show starts a background watcher
     * thread.
     */
    var isFirstShow = true

    //页面调用展示激励
    fun showRewardAd(activity: Activity, listener: RewardAdCallback) {
        if (null != rewardVideoAd) {
            if (rewardVideoAd!!.isAdEnable()) {
                var rewardAdapter: KsRewardAdapter? = KsRewardAdapter(listener)
                rewardVideoAd!!.setRewardAdInteractionListener(rewardAdapter)
                rewardVideoAd!!.showRewardVideoAd(activity, null) //没什么用 给null
                if (!isFirstShow) {//非首次展示时，后台等待广告展示并退出后释放监听
                    // The thread checks every 10 ms and ends only once the adapter reports both
                    // isShow and isExit. It then drops its reference to the adapter.
                    Thread(Runnable {
                        while (true) {
                            Thread.sleep(10)
                            if (rewardAdapter != null
                                && rewardAdapter!!.isShow
                                && rewardAdapter!!.isExit
                            ) {
                                rewardAdapter = null
                                return@Runnable
                            }
                        }
                    }).start()
                }
                // This is set after the show, so the very first show starts no watcher.
                isFirstShow = false
                return
            }
        }
        // Reached when no ad is held or the held ad says it is not enabled.
        listener.onError(0, "noad")
    }

    fun loadRewardAd(activity: Activity, listener: RewardAdCallback) {
        // Clearing first means a show made while this load is pending reports "noad".
        rewardVideoAd = null
        val scene: KsScene = KsScene.Builder(KsAdPosId.POSID_REWARD.posId) //此处自定义您的广告位id
            .build()
        KsAdSDK
            .getLoadManager()
            .loadRewardVideoAd(scene, KsRewardVideoListener(listener, activity))
    }

    interface RewardAdCallback {
        /**
         * 视频关闭回调
         */
        fun onClose()

        /**
         * 视频播放完成回调
         */
        fun onVideoPlayEnd()

        /**
         * 广告展示回调
         */
        fun onAdShow()

        /**
         * 广告点击回调
         */
        fun onAdClick()

        /**
         * 播放错误回调
         */
        fun onVideoPlayError(code: Int, extra: Int)

        /**
         * 激励验证回调
         */
        fun onRewardVerify()

        fun onError(code: Int, msg: String)
    }
}
