/*
 * Displays a cached splash ad and closes when the ad is missing, cannot be shown, or the user
 * comes back after leaving. onCreate sets MyApplication.isRunning and showSplashAd moves the
 * cached view into fl_ad_content; onDestroy reverses this by emptying the container, resetting the
 * flag and clearing the cached ad. onStop sets finishOnResume so the next onResume closes the
 * screen, and SplashAdInteractionListener can close it through closeSplashFrom.
 */
package com.jalrarix.walke.view.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jallenia.walker.R
import com.jalrarix.walke.MyApplication
import com.jalrarix.walke.base.BaseActivity
import app.ads.SplashAdManager
import app.ui.callback.SplashAdInteractionListener

class FrondActivity : BaseActivity() {
    var TAG = "ermission"
    /**
     * False on first start, so the first onResume keeps the splash; it becomes true only after
     * onStop.
     */
    var finishOnResume = false
    var adContainer: FrameLayout? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.isRunning = true
        setContentView(R.layout.layout_splash)
        adContainer = findViewById<FrameLayout>(R.id.fl_ad_content)
        showSplashAd()
    }
    
    fun showSplashAd() {
        val splashAd = SplashAdManager.getSplashAd()
        
        if (splashAd != null && splashAd.splashView != null) {
            val sdkSplashView = splashAd.splashView
            // A View can have only one parent and addView throws IllegalStateException otherwise;
            // removeAllViews on the old parent clears every child there, not only the splash view.
            val oldParent = sdkSplashView.parent
            
            // The cached splash view may still be attached to a previous container
            if (oldParent != null) {
                (oldParent as ViewGroup).removeAllViews()
            }
            
            // If the activity is already finishing, the ad is not attached and the screen closes
            // instead.
            if (sdkSplashView != null && adContainer != null && !isFinishing) {
                adContainer!!.removeAllViews()
                adContainer!!.addView(sdkSplashView)
            } else {
                closeSplash()
            }
            
            // Attached in both branches, including right after closeSplash has run.
            splashAd.setSplashInteractionListener(SplashAdInteractionListener(this))
        } else {
            // With no cached ad or no view, the screen finishes at once.
            finish()
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        adContainer?.removeAllViews()
        MyApplication.isRunning = false
        SplashAdManager.clearSplashAd()
    }
    
    override fun onResume() {
        try {
            super.onResume()
            // Close the splash when coming back after it was left
            if (finishOnResume) {
                closeSplash()
            }
        } catch (e: Exception) {
        }
    }
    
    override fun onStop() {
        super.onStop()
        finishOnResume = true
    }
    
    fun closeSplash() {
        finish()
    }
    
    companion object {
        /**
         * Static entry point that lets the ad interaction listener close the splash on a given
         * instance.
         */
        @JvmStatic
        fun closeSplashFrom(activity: FrondActivity) {
            activity.closeSplash()
        }
    }
}
