/*
 * Handles visitor login using a random device id stored in preferences under deviceIdKey.
 * registerVisitor always creates and stores a fresh id, then returns the registration Observable
 * for the caller to subscribe to. loginAsVisitor reuses the stored id, creating one only if none
 * exists, and subscribes itself. Both reset the counter saved under clickTopGetGoldKey to 0.
 * isLoggedIn reports whether the cached user has a non-empty token.
 */
package ad.sdk.adapter

import android.text.TextUtils
import app.ads.PrefsHelper
import app.api.UserRequest
import app.earn.gold.MainFragment
import com.jalrarix.walke.MyApplication
import com.jalrarix.walke.base.BaseDataBean
import com.jalrarix.walke.model.bean.UserBean
import rx.Observable
import java.util.UUID

object LoginHelper {
    @JvmField
    val instance = this

    var deviceIdKey = "visiter_deviceid"

    /*生成新的游客设备ID并请求用户信息*/
    fun registerVisitor(): Observable<BaseDataBean<UserBean>> {
        PrefsHelper.saveInt(MyApplication.appContext!!, MainFragment.clickTopGetGoldKey, 0)
        val dId = UUID.randomUUID().toString()
        PrefsHelper.saveString(MyApplication.appContext!!, deviceIdKey, dId)
        val params = HashMap<String, String>().apply { put("deviceId", dId) }
        return UserRequest.registerTourist(params)
    }

    /*以游客身份登陆*/
    fun loginAsVisitor(loginListener: LoginListener) {
        PrefsHelper.saveInt(MyApplication.appContext!!, MainFragment.clickTopGetGoldKey, 0)
        var dId =
            PrefsHelper.getStringValue(MyApplication.appContext!!, deviceIdKey)
        // A null or empty stored id is replaced and saved, so later logins send the same id.
        if (dId.isNullOrEmpty()) {
            dId = UUID.randomUUID().toString()
            PrefsHelper.saveString(MyApplication.appContext!!, deviceIdKey, dId)
        }
        val params = HashMap<String, String>().apply { put("deviceId", dId) }
        UserRequest.registerTourist(params)
            .subscribe(UserInfoLoadCallback(loginListener), EmptyErrorConsumer.INSTANCE)
    }

    interface LoginListener {
        fun onSuccess()
    }

    /*是否登陆*/
    fun isLoggedIn(): Boolean {
        // A missing user bean, or a null or empty token, gives false.
        return !TextUtils.isEmpty(UserInfoCache.getUserBean()?.token)
    }
}
