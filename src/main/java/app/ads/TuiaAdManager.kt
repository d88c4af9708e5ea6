/*
 * A Kotlin object that Java reaches as TuiaAdManager.instance. loadAd hands the activity and
 * slotId to FoxAdManager, then posts an event.
 */
package app.ads

import androidx.fragment.app.FragmentActivity
import com.jalrarix.walke.model.bean.TuiaBean
import org.greenrobot.eventbus.EventBus

/**
 * Opens the Tuia (Fox SDK) lottery game through FoxAdManager and posts a TuiaBean, on which the
 * earn page shows its task list again. adTag names the daily Tuia counter that MainActivity
 * resets (key: the user's stepSalt + adTag).
 */
object TuiaAdManager {
    @JvmField
    val instance = this

    var adTag = "tuia_ad_count"

    /**
     * Placeholder for the Fox console's slot id of the lottery game.
     */
    var slotId = 0

    fun loadAd(activity: FragmentActivity) {
        FoxAdManager.instance.loadAd(activity, slotId)
        // Posted as soon as FoxAdManager.loadAd returns, without waiting for any outcome of the
        // game.
        EventBus.getDefault().post(TuiaBean())
    }
}
