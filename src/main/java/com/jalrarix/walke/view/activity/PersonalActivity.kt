/*
 * Shows the signed-in user's profile and binding state and lets the user start a WeChat binding.
 * onCreate binds views, fills them from UserInfoCache and attaches click handlers. onResume and
 * the login event fill them again, so the cache is the only source of what is shown. A WeChat
 * sign-in started with the "person" tag comes back as a WeiXin event, and its code is sent to
 * UserRequest.bindWechat.
 */
package com.jalrarix.walke.view.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.jallenia.walker.R
import com.jalrarix.walke.base.BaseActivity
import com.jalrarix.walke.model.bean.LoginEvent
import com.jalrarix.walke.model.bean.WeiXin
import com.jalrarix.walke.view.weight.CircleImageView
import ad.sdk.adapter.UserInfoCache
import app.api.UserRequest
import app.ui.callback.PersonalBackClickListener
import app.ui.callback.PersonalLogoutClickListener
import app.ui.callback.PersonalBindConsumer
import app.ui.callback.PersonalBindPhoneClickListener
import app.ui.callback.PersonalBindWechatClickListener
import app.ui.callback.PersonalPrivacyClickListener
import app.ui.callback.PersonalServiceTermClickListener
import app.ui.callback.SilentErrorConsumer
import app.helper.WeChatClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalActivity : BaseActivity() {

    private lateinit var backButton: ImageView
    private lateinit var headImage: CircleImageView
    private lateinit var nameText: TextView
    private lateinit var codeText: TextView
    private lateinit var phoneLayout: RelativeLayout
    private lateinit var phoneStatusText: TextView
    private lateinit var wechatLayout: RelativeLayout
    /**
     * Not private, so code outside the class can change the WeChat label.
     */
    lateinit var wechatStatusText: TextView
    private lateinit var privacyLayout: RelativeLayout
    private lateinit var serviceLayout: RelativeLayout
    private lateinit var logoutText: TextView

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal)
        // Its two @Subscribe handlers receive the WeChat bind answer and the login event.
        EventBus.getDefault().register(this)
        // The three steps run in order because the later two use the views bound first; an
        // exception in any step skips the ones after it and is dropped.
        try {
            bindViews()
            refreshUserInfo()
            setClickListeners()
        } catch (e: Exception) {
        }
    }

    private fun bindViews() {
        backButton = findViewById<ImageView>(com.iBookStar.R.id.iv_back)
        headImage = findViewById(R.id.civ_head)
        nameText = findViewById(R.id.tv_name)
        codeText = findViewById(R.id.tv_code)
        phoneLayout = findViewById(R.id.rl_phone)
        phoneStatusText = findViewById(R.id.tv_phone_status)
        wechatLayout = findViewById(R.id.rl_wechat)
        wechatStatusText = findViewById(R.id.tv_wechat_status)
        privacyLayout = findViewById(R.id.rl_yinsi)
        serviceLayout = findViewById(R.id.rl_fuwu)
        logoutText = findViewById(R.id.tv_login_out)
    }

    private fun setClickListeners() {
        backButton.setOnClickListener(PersonalBackClickListener(this))
        phoneLayout.setOnClickListener(PersonalBindPhoneClickListener(this))
        wechatLayout.setOnClickListener(PersonalBindWechatClickListener(this))
        privacyLayout.setOnClickListener(PersonalPrivacyClickListener(this))
        serviceLayout.setOnClickListener(PersonalServiceTermClickListener(this))
    }

    private fun refreshUserInfo() {
        // A null user bean and an empty avatar URL both give the default head image; otherwise
        // Glide loads the URL into the circular view.
        if (TextUtils.isEmpty(UserInfoCache.getUserBean()?.headimgurl)) {
            headImage.setImageResource(R.drawable.icon_my_default_head)
        } else {
            Glide.with(this).load(UserInfoCache.getUserBean()!!.headimgurl).into(headImage)
        }
        // Every read goes back to UserInfoCache rather than a kept copy, so each refresh shows the
        // cache as it is now.
        nameText.setText(UserInfoCache.getUserBean()!!.nickname)
        codeText.setText(UserInfoCache.getUserBean()!!.inviteCode)
        // Only the value 1 counts as bound, and any other value shows the prompt label; the bound
        // case also strips the label's compound drawables.
        if (UserInfoCache.getUserBean()!!.bindMobile == 1) {
            phoneStatusText.setText("已绑定")
            phoneStatusText.setCompoundDrawables(null, null, null, null)
        } else {
            phoneStatusText.setText("去绑定")
        }
        if (UserInfoCache.getUserBean()!!.bindWechat == 1) {
            wechatStatusText.setText("已绑定")
            wechatStatusText.setCompoundDrawables(null, null, null, null)
        } else {
            wechatStatusText.setText("去绑定")
        }
        // setOnClickListener replaces the previous listener, so repeated refreshes leave one
        // logout handler.
        logoutText.setOnClickListener(PersonalLogoutClickListener(this))
    }

    fun launchWechatLogin() {
        // The "person" tag is the state that onEventMainThread checks, so answers from sign-ins
        // started elsewhere are ignored here.
        WeChatClient(this).signIn("person")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(weiXin: WeiXin) {
        if (weiXin.state != "person") {
            return
        }
        // An empty code sends nothing; a non-empty one goes as the single "code" parameter, and
        // errors go to SilentErrorConsumer.
        if (weiXin.code.length > 0) {
            val params: HashMap<String, String> = HashMap()
            params["code"] = weiXin.code
            UserRequest.bindWechat(params)
                .subscribe(PersonalBindConsumer(this), SilentErrorConsumer.INSTANCE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate; without it EventBus keeps a reference to the
        // finished activity and keeps delivering events to it.
        EventBus.getDefault().unregister(this)
    }

    public override fun onResume() {
        super.onResume()
        try {
            // On first start this runs right after the refresh in onCreate, so the views are
            // filled twice; later it picks up changes made while the screen was hidden.
            refreshUserInfo()
        } catch (e: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginEvent: LoginEvent) {
        // Posted after a phone and after a WeChat binding: the cached user tells which is bound.
        refreshUserInfo()
    }
}
