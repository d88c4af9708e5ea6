/*
 * Base class for fragments that load data and ads, holding each fragment's ad slot ids, request
 * ids and refresh timer state. Its shared helper decides, after a pop-up closes, whether to show a
 * double interstitial, then advances the dialog queue. Subclasses supply loadData and loadAd.
 */
package com.jalrarix.walke.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.jalrarix.walke.MyApplication
import com.jalrarix.walke.model.bean.UserBean
import com.jalrarix.walke.view.weight.RunHalfViewGroup
import ad.sdk.adapter.AdReporter
import ad.sdk.adapter.AdShowSwitch
import ad.sdk.adapter.DialogQueue
import ad.sdk.adapter.InsertAds
import ad.sdk.adapter.UserInfoCache
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

abstract class BaseFragment : Fragment() {

    var loadingAd = false

    var loadingRewardAd = false

    var isAdFirst = true

    /**
     * Each request id is a random UUID made per fragment instance; adDoubleInsertRequestId is
     * replaced before every double interstitial.
     */
    var adFeedRequestId = UUID.randomUUID().toString()

    var adPopFeedRequestId = UUID.randomUUID().toString()

    var adNormalInsertRequestId = UUID.randomUUID().toString()

    var adDoubleInsertRequestId = UUID.randomUUID().toString()

    var refreshTimer: Timer? = null

    var refreshTimerTask: TimerTask? = null

    var isFirst = false

    var adVideoRewardRequestId = UUID.randomUUID().toString()

    var adBarrierRewardRequestId = UUID.randomUUID().toString()

    var lastStartDate = ""

    lateinit var fl_ad_content: RunHalfViewGroup

    var ll_ad_content: LinearLayout? = null

    open var feedAdId: Int = 0

    var popFeedAdId: Int = 3

    var normalInsertAdId: Int = 0

    var doubleInsertAdId: Int = 1

    var videoRewardAdId: Int = 0

    var barrierRewardAdId: Int = 1

    abstract fun loadData()

    abstract fun loadAd()

    /**
     * Does nothing while ads are switched off, so popCount only grows when ads are enabled.
     */
    fun closePopShowInsertAd() {
        if (AdShowSwitch.isAdEnabled()) {
            MyApplication.popCount++
            val bean: UserBean? = UserInfoCache.getUserBean()
            // Every 3rd pop-up close shows the double interstitial when double points are on, otherwise every 10th
            val shouldShow = if (bean!!.startDoublePoint == 1) ((MyApplication.popCount - 2) % 3) == 1
            else ((MyApplication.popCount - 2) % 10) == 1

            // With double points on, popCount 3 gives (3-2)%3 = 1 and shows, 4 and 5 do not, and 6
            // shows again. With double points off, 3, 13 and 23 show. A popCount of 1 gives -1,
            // because Kotlin's % keeps the sign, so it never shows.
            if (shouldShow) {
                adDoubleInsertRequestId = UUID.randomUUID().toString()
                AdReporter.showInterstitial(
                    doubleInsertAdId.toString(), adDoubleInsertRequestId,
                    activity!!, object : InsertAds.InsertListener {
                        override fun onInsertClose() {
                            // Closing the ad takes the same queue step as the no-ad branch, so the
                            // next dialog follows either way.
                            DialogQueue.instance.dispatchShown(DialogQueue.instance.flagSecond)
                        }

                        fun onShowInsertError() {
                            DialogQueue.instance.dispatchShown(DialogQueue.instance.flagSecond)
                        }

                        override fun onAdShow() {
                        }
                    })
            } else {
                DialogQueue.instance.dispatchShown(DialogQueue.instance.flagSecond)
            }
        }
    }

    /**
     * Calls the superclass once and again if that throws; an exception from the second call
     * propagates.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view: View?
        try {
            view = super.onCreateView(inflater, container, savedInstanceState)
        } catch (e: Exception) {
            view = super.onCreateView(inflater, container, savedInstanceState)
        }
        return view
    }
}
