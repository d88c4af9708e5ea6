/*
 * Shows a login chooser with phone and WeChat options and closes itself once a login completes.
 * Clicks go to listener objects that receive the activity, and the WeChat path calls
 * launchWechatLogin, which starts a WeChat sign-in tagged "choose". Results come back through
 * EventBus: any LoginEvent finishes the screen, and a WeiXin result with that tag and a non-empty
 * code is sent to UserRequest.bindWechat before finishing. Events only arrive while the activity
 * is registered, which is from onCreate to onDestroy.
 */
package com.jalrarix.walke.view.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import com.jallenia.walker.R
import com.jalrarix.walke.base.BaseActivity
import com.jalrarix.walke.model.bean.LoginEvent
import com.jalrarix.walke.model.bean.WeiXin
import app.api.UserRequest
import app.ui.callback.ChooseLoginWechatClickListener
import app.ui.callback.ChooseLoginCloseListener
import app.ui.callback.SilentWechatLoginErrorConsumer
import app.ui.callback.ChooseLoginPhoneClickListener
import app.ui.callback.StepDataConsumer
import app.helper.WeChatClient
import org.greenrobot.eventbus.EventBus
import java.util.HashMap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChooseLoginActicity : BaseActivity() {
    lateinit var phoneLoginLayout: RelativeLayout
    lateinit var wechatLoginLayout: RelativeLayout
    lateinit var closeButton: ImageView
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_login)
        
        bindViews()
        setClickListeners()
        
        // Paired with EventBus.getDefault().unregister(this) in onDestroy, so each call here is matched once per activity
        // instance.
        EventBus.getDefault().register(this)
    }
    
    /**
     * Must run before setClickListeners, because that method reads these lateinit fields and would
     * throw UninitializedPropertyAccessException if they were still unassigned.
     */
    fun bindViews() {
        phoneLoginLayout = findViewById(R.id.rl_phone_login)
        wechatLoginLayout = findViewById(R.id.rl_wechat_login)
        closeButton = findViewById(com.iBookStar.R.id.iv_close)
    }
    
    fun setClickListeners() {
        phoneLoginLayout.setOnClickListener(ChooseLoginPhoneClickListener(this))
        wechatLoginLayout.setOnClickListener(ChooseLoginWechatClickListener(this))
        closeButton.setOnClickListener(ChooseLoginCloseListener(this))
    }
    
    fun launchWechatLogin() {
        // The "choose" tag passed here is the value onEventMainThread(WeiXin) compares against, so
        // both must change together.
        WeChatClient(this).signIn("choose")
    }
    
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    
    /**
     * Finishes on every LoginEvent posted while registered; the event's content is never read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginEvent: LoginEvent) {
        finish()
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(weiXin: WeiXin) {
        // Only handle WeChat results for the request started from this screen
        if (weiXin.state != "choose") {
            return
        }
        
        // An empty code is ignored and the screen stays open, so the user can pick a login option
        // again.
        if (weiXin.code.isNotEmpty()) {
            val params = HashMap<String, String>()
            params["code"] = weiXin.code
            UserRequest.bindWechat(params).subscribe(
                StepDataConsumer.INSTANCE, 
                SilentWechatLoginErrorConsumer.INSTANCE
            )
            // finish() runs right after subscribing, so the bind result is handled only by the two
            // consumers, possibly after this screen is gone.
            finish()
        }
    }
    
    companion object {
        /**
         * Static entry point that lets listener classes start WeChat sign-in on a given instance.
         */
        @JvmStatic
        fun launchWechatLoginFrom(activity: ChooseLoginActicity) {
            activity.launchWechatLogin()
        }
    }
}
