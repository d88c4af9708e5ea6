package app.step.core.util

import android.app.Activity

/**
 * Reward video of the "star" ad channel (AdChannelRouter). The app holds no loader for that
 * channel's SDK, so every request ends in onError and the listener's owner carries on without the
 * video.
 */
object ExpressRewardManager {
    @JvmField
    val instance = this

    fun showExpressReward(activity: Activity, listener: ExpressRewardListener) {
        listener.onError(-1, "noad")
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
