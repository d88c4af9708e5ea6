/*
 * Sets up the process-wide application: multidex loading first, then the ad SDKs, a foreground
 * monitor and Umeng analytics in onCreate. The companion object holds static state that other
 * classes read and write, such as the context and the pop-up counter.
 */
package com.jalrarix.walke

import android.app.Activity
import android.content.Context
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.jalrarix.walke.model.bean.AppInfo
import com.mediamain.android.view.base.FoxSDK
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import ad.sdk.core.ReturnSplashCallback
import app.ads.SdkInitializer
import java.util.Timer
import java.util.TimerTask

class MyApplication : MultiDexApplication() {

    private var lastTimestamp: Long = 0
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var isFirstLaunch = true
    private var processName: String = "process_name_walker"
    private var isTimerEnabled = true

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs before onCreate, so classes in secondary dex files can be loaded by the time the
        // SDKs below start.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        try {
            // Set before any SDK call so that code reached from those calls can use the static
            // context.
            appContext = this

            SdkInitializer.instance.init(this)

            val foregroundMonitor = AppForegroundMonitor()
            FoxSDK.init(this)
            // The monitor is created before FoxSDK.init but registered only after it, with a
            // callback built from this application.
            foregroundMonitor.register(this, ReturnSplashCallback(this) )

            UMConfigure.init(
                this, "YOUR_UMENG_APP_KEY", AppInfo.channel,
                UMConfigure.DEVICE_TYPE_PHONE, ""
            )
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        } catch (ignored: Exception) {

        }
    }

    companion object {

        @JvmField
        var appContext: Context? = null

        @JvmField
        var isDebug = false

        /**
         * Counts pop-up closes across all fragments; BaseFragment.closePopShowInsertAd increments
         * it and picks ad turns from it.
         */
        var popCount = 0

        var currentActivity: Activity? = null

        var isAppVisible = false

        var isRunning = false
    }
}
