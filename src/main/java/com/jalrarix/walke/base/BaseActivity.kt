/*
 * Base for the app's activities. onCreate adds each instance to ActivityStack, hides the title,
 * sets a translucent status bar and locks portrait, and onDestroy removes the instance again, so
 * push and pop stay paired. It also holds the ad slot ids and per-request UUIDs that subclasses
 * pass to AdReporter. closePopShowInsertAd counts closed pops app-wide in MyApplication.popCount
 * to decide when to show an interstitial.
 */
package com.jalrarix.walke.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.jalrarix.walke.MyApplication
import com.jalrarix.walke.util.StatusBarUtil
import com.jalrarix.walke.view.weight.RunHalfViewGroup
import ad.sdk.adapter.AdReporter
import ad.sdk.adapter.AdShowSwitch
import ad.sdk.adapter.InsertAds
import ad.sdk.adapter.UserInfoCache
import app.ads.ActivityStack
import java.util.UUID

abstract class BaseActivity: FragmentActivity(){
    lateinit var fl_ad_content: RunHalfViewGroup
    var ll_ad_content: LinearLayout?=null
    var loadingRewardAd=false
    var loadingAd=false

    var isAdFirst=true

    var videoRewardAdId=0
    var barrierRewardAdId=1
    /**
     * Open, so a subclass can use another feed slot; the other slot ids are plain defaults.
     */
    open var feedAdId=0
    var popFeedAdId=3
    var normalInsertAdId=0
    var doubleInsertAdId=1

    fun closePopShowInsertAd(){
        if (AdShowSwitch.isAdEnabled()) {
            // The count is checked after the increment. With double points on, pops 3, 6 and 9
            // match; with it off, pops 3, 13 and 23 match. Pops 1 and 2 never match, because
            // Kotlin keeps the sign, so (1-2)%3 is -1.
            MyApplication.popCount++
            // Every 3rd pop with double points enabled, otherwise every 10th
            var needInsert = UserInfoCache.userBean!!.startDoublePoint == 1 && (MyApplication.popCount - 2) % 3 == 1
            var needShowInsert = UserInfoCache.userBean!!.startDoublePoint != 1 && (MyApplication.popCount - 2) % 10 == 1
            if (needInsert || needShowInsert) {
                // A fresh id is made for each display, so each shown interstitial is reported
                // under its own request.
                adDoubleInsertRequestId = UUID.randomUUID().toString()
                AdReporter.showInterstitial(doubleInsertAdId.toString(),adDoubleInsertRequestId,this,object: InsertAds.InsertListener{
                    override fun onInsertClose() {
                    }

                    override fun onAdShow() {
                    }

                    fun onShowInsertError() {
                    }
                })

            }
        }
    }

    var adNormalInsertRequestId: String = UUID.randomUUID().toString()
    var adDoubleInsertRequestId: String = UUID.randomUUID().toString()

    var adVideoRewardRequestId: String = UUID.randomUUID().toString()
    var adBarrierRewardRequestId: String = UUID.randomUUID().toString()

    var adFeedRequestId: String = UUID.randomUUID().toString()
    var adPopFeedRequestId: String = UUID.randomUUID().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            ActivityStack.push(this)
            // Window features must be requested before any content view is set, and subclasses set
            // theirs only after calling this method.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            StatusBarUtil.setStatusBarMode(this,false)
            StatusBarUtil.setTranslucentStatus(this)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            super.onCreate(savedInstanceState)
        }catch (e:Exception){

        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.pop(this)
    }

}
