/*
 * Returns DeviceInfo's id for the application context; the !! throws if appContext is still null.
 */
package app.walk.core.data.config

import app.ads.DeviceInfo
import com.jalrarix.walke.MyApplication

/**
 * The device id the activation report is sent under (MainFragment reports DeviceInfo's id).
 */
object AndroidIdProvider {
    fun getAndroidId() = DeviceInfo.getDeviceId(MyApplication.appContext!!)
}
