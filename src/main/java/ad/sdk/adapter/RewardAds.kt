/*
 * Routes a rewarded-video request by channel to one of four ad networks. Before loading, each
 * network path logs a fetch event and wraps the caller's RewardListener in a network-specific
 * listener. Channel "0" completes without an ad, "2" loads Star, "3" and "4" load Gdt, and "1"
 * loads Tt. Channel "5" splits between Gdt and Ks by clock parity. Any other channel does nothing,
 * so the caller's listener is never called. The type is passed through to each wrapper unchanged.
 */
package ad.sdk.adapter

import android.app.Activity
import app.ads.RewardAdManager
import app.ads.RewardVideoAdManager
import app.ads.RewardVideoLoader
import app.ads.StarRewardAdManager
import com.jalrarix.walke.MyApplication
import com.jalrarix.walke.model.bean.AppInfo
import com.umeng.analytics.MobclickAgent
import java.util.Date

/**
 * 激励广告
 */
object RewardAds {
    @JvmField
    val instance = this

    /**
     * The default "2" routes to the Star loader.
     */
    var defaultChannel = "2"

    /*加载激励广告*/
    fun loadReward(
        act: Activity,
        type: Int = 0,
        requestId: String,
        channel: String,
        rewardListener: RewardListener
    ) {
        when (channel) {
            "0" -> {
                // Only completion and close are reported. onAdShow and onReward are never called
                // on this path, so code that grants rewards in onReward grants nothing here.
                rewardListener.onVideoComplete()
                rewardListener.onAdClose()
            }
            "2" -> loadStarReward(act, type, requestId, rewardListener)
            "4", "3" -> loadGdtReward(act, type, requestId, rewardListener)
            "1" -> loadTtReward(act, type, requestId, rewardListener)
            "5" -> {
                // An even millisecond timestamp loads Gdt and an odd one loads Ks. For example,
                // time 1700 loads Gdt.
                if (Date().time % 2 == 0L) {
                    loadGdtReward(act, type, requestId, rewardListener)
                } else {
                    loadKsReward(act, type, requestId, rewardListener)
                }
            }
        }
    }

    /*加载Tt激励视频*/
    private fun loadTtReward(
        act: Activity,
        type: Int = 0,
        requestId: String,
        rewardListener: RewardListener
    ) {
        //加载穿山甲广告
        MobclickAgent.onEvent(MyApplication.appContext, "reward_fetch_tt", AppInfo.channel)
        val adListener = TtRewardVideoListener(requestId, type, act, rewardListener)
        // type 0 and every other type use RewardVideoLoader.
        if (type == 0) {
            RewardVideoLoader.instance.loadRewardVideo(adListener)
        } else {
            RewardVideoLoader.instance.loadRewardVideo(adListener)
        }
    }


    /*加载广点通激励视频*/
    private fun loadGdtReward(
        act: Activity,
        type: Int = 0,
        adKey: String,
        rewardListener: RewardListener
    ) {
        //加载广点通
        MobclickAgent.onEvent(MyApplication.appContext, "reward_fetch_gdt", AppInfo.channel)
        RewardVideoAdManager.instance.loadRewardVideo(
            GdtRewardVideoListener(adKey, type, act, rewardListener)
        )
    }

    /*加载快手激励视频*/
    private fun loadKsReward(
        act: Activity,
        type: Int = 0,
        adKey: String,
        rewardListener: RewardListener
    ) {
        //加载快手广告
        MobclickAgent.onEvent(MyApplication.appContext, "reward_fetch_ks", AppInfo.channel)
        // The Activity goes both to the Ks manager and into the listener that handles the result.
        RewardAdManager.instance.loadRewardAd(
            act,
            KsRewardListener(adKey, type, act, rewardListener)
        )

    }

    /*加载Star激励视频*/
    private fun loadStarReward(
        act: Activity,
        type: Int = 0,
        adKey: String,
        rewardListener: RewardListener
    ) {
        //加载Star广告
        MobclickAgent.onEvent(MyApplication.appContext, "reward_fetch_stare", AppInfo.channel)
        StarRewardAdManager.instance.loadStarReward(
            act,
            StarRewardListener(adKey, type, act, rewardListener)
        )
    }

    /**
     * onReward and onVideoComplete are separate callbacks, so a wrapper can report a finished
     * video and a granted reward independently.
     */
    interface RewardListener {
        fun onAdShow()

        fun onAdClose()

        fun onReward()

        fun onVideoComplete()

        fun onAdClick()
    }
}
