/*
 * Adapts StarRewardAdManager's RewardCallback to the app's own ExpressRewardListener, so callers
 * depend only on that interface. Each call loads a new reward ad with a fresh adapter object, and
 * every event is forwarded at once, with nothing kept here.
 */
package app.step.core.util

import android.app.Activity
import app.ads.StarRewardAdManager

/**
 * Reward video of the "star" ad channel (AdChannelRouter), on the Star (Wannuosili) SDK that
 * StarRewardAdManager loads and shows: shown, reward, video complete and close pass on as they
 * are, a finished download as onAdFinish, a load error as onError.
 */
object ExpressRewardManager {
    @JvmField
    val instance = this

    fun showExpressReward(activity: Activity, listener: ExpressRewardListener) {
        StarRewardAdManager.instance.loadStarReward(activity, object : StarRewardAdManager.RewardCallback {
            override fun onAdShow() = listener.onAdShow()

            override fun onAdClose() = listener.onAdClose()

            override fun onRewardVerify(rewarded: Boolean, count: Int, name: String?) =
                listener.onRewardVerify(rewarded, count, name)

            override fun onAdClick() = listener.onAdClick()

            override fun onError(errCode: Int, errMsg: String) = listener.onError(errCode, errMsg)

            override fun onVideoComplete() = listener.onVideoComplete()

            override fun onDownloadFinished() = listener.onAdFinish()
        })
    }

    interface ExpressRewardListener {
        fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?)

        fun onError(code: Int, errorMessage: String)

        fun onAdClose()

        fun onAdFinish()

        fun onVideoComplete()

        fun onAdShow()

        fun onAdClick()
    }
}
