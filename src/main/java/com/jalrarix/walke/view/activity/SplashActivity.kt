/*
 * Runs the launch screen. It closes repeated or duplicate launches, then either shows a splash ad
 * at once (when started with a true "from" extra) or requests app config first. startAdFlow checks
 * the stored agreement flag and shows an ad, waits three seconds, or opens the privacy dialog.
 * loginThenStartAdFlow logs in as a visitor first when needed. goToMain always finishes this
 * screen, and pendingLaunch and resumeBlocked let onResume do that navigation.
 */
package com.jalrarix.walke.view.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jallenia.walker.R
import com.jalrarix.walke.MyApplication
import com.jalrarix.walke.base.BaseActivity
import com.jalrarix.walke.base.ConfigBean

import ad.sdk.adapter.AdReporter
import ad.sdk.adapter.AdShowSwitch
import ad.sdk.adapter.LoginHelper
import app.ui.callback.SplashAdEventListener
import app.ui.callback.SplashAdListener
import app.api.AppConfigApi
import app.ads.PrefsHelper
import app.ads.SplashAdManager
import app.ui.callback.AppConfigCallback
import app.ui.callback.AuthInfoToggleListener
import app.ui.callback.AuthPositionToggleListener
import app.ui.callback.AuthSaveToggleListener
import app.ui.callback.DialogFullScreenShowListener
import app.ui.callback.DialogWindowFullSizeOnShowListener
import app.ui.callback.PrivacyLinkSpan
import app.ui.callback.ServiceTermsSpan
import app.ui.callback.SplashAgreeClickListener
import app.ui.callback.SplashConfirmClickListener
import app.ui.callback.SplashDeclineClickListener
import app.ui.callback.SplashDismissFinishListener
import app.ui.callback.SplashErrorCallback
import app.ui.callback.SplashNextTask
import app.ui.callback.SplashSuccessListener

import java.util.UUID
import kotlin.jvm.internal.Ref

class SplashActivity : BaseActivity() {

    /**
     * The flag is read as an int, and only the value 1 counts as agreed; any other stored value,
     * missing included, leads to the privacy dialog.
     */
    val agreementKey = "is_agree_agreement"
    var TAG = "ermission"
    val permissionRequestCode: Int = 999


    companion object {
        /**
         * This lives in the companion, so the value is shared by all instances and outlives any
         * single activity.
         */
        var splashStatus = 1 //闪屏页状态
        //闪屏页是否需要显示
        var showSplashKey = "is_show_splash"

    }

    //广告容器
    var adContainer: FrameLayout? = null

    // 是否来自打开APP意图
    private var launchedFromIntent = false

    // 在onResume中是否需要跳转
    var pendingLaunch = false

    // 是否阻止onResume中启动MainActivity
    var resumeBlocked = false

    // 进入主页
    fun goToMain() {
        // When launched with a true "from" extra, no MainActivity is started and this screen only
        // closes.
        if (!launchedFromIntent) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    // 同意后再请求广告
    fun startAdFlow() {
        if (PrefsHelper.instance.getIntValue(this, agreementKey) == 1) {
            if (AdShowSwitch.isAdEnabled()) {
                // Each request gets a fresh random UUID. The !! needs adContainer, which onCreate
                // sets before either path can reach here.
                AdReporter.showSplashAd("1", UUID.randomUUID().toString(),
                    adContainer!!, SplashAdListener(this))
            } else {
                // With ads switched off, SplashNextTask is posted to run after 3000 ms, so the
                // splash stays up about three seconds.
                adContainer!!.postDelayed(SplashNextTask(this), 3000)
            }
        } else {
            showPrivacyDialog()
        }
    }

    // 未登录时先登录，再请求广告
    fun loginThenStartAdFlow() {
        if (!LoginHelper.instance.isLoggedIn()) {
            // startAdFlow is called directly only when a login already exists; otherwise the
            // result goes to SplashSuccessListener, which receives this activity.
            LoginHelper.instance.loginAsVisitor(SplashSuccessListener(this))
        } else {
            startAdFlow()
        }
    }

    fun showPrivacyDialog() {
        val privacyDialog = Dialog(this, R.style.NewADDialogStyle)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_yinsi, null)
        val tvAgreement = view.findViewById<TextView>(R.id.tv_xieyi)
        val tvNotAllow = view.findViewById<TextView>(R.id.tv_not_allow)
        val tvAllow = view.findViewById<TextView>(R.id.tv_allow)
        val ivAuthPosition = view.findViewById<ImageView>(R.id.iv_auth_position)
        val ivAuthSave = view.findViewById<ImageView>(R.id.iv_auth_save)
        val ivAuthInfo = view.findViewById<ImageView>(R.id.iv_auth_info)
        val llAuthPosition = view.findViewById<LinearLayout>(R.id.ll_auth_position)
        val llAuthSave = view.findViewById<LinearLayout>(R.id.ll_auth_save)
        val llAuthInfo = view.findViewById<LinearLayout>(R.id.ll_auth_info)
        // All three permission toggles start selected before any click.
        ivAuthPosition.isSelected = true
        ivAuthSave.isSelected = true
        ivAuthInfo.isSelected = true
        // Each ImageView is wrapped in a Ref.ObjectRef holder, and the toggle listener receives
        // that holder rather than the view itself.
        llAuthPosition.setOnClickListener(AuthPositionToggleListener(Ref.ObjectRef<ImageView>().apply { element = ivAuthPosition }))
        llAuthSave.setOnClickListener(AuthSaveToggleListener(Ref.ObjectRef<ImageView>().apply { element = ivAuthSave }))
        llAuthInfo.setOnClickListener(AuthInfoToggleListener(Ref.ObjectRef<ImageView>().apply { element = ivAuthInfo }))
        tvAllow.setOnClickListener(SplashAgreeClickListener(this, privacyDialog))
        val text = "查看完整版《服务协议》及《隐私条款》"
        val spannableString = android.text.SpannableString(text)

        // These are fixed character offsets into text, with exclusive ends: the first span covers
        // indexes 5 to 10 and the second covers 12 to 17, leaving index 11 unlinked. Editing the
        // text means moving these offsets too.
        val serviceTermsStart = 5
        val serviceTermsEnd = 11

        val privacyStart = 12
        val privacyEnd = 18
        val serviceTermsSpan = ServiceTermsSpan(this)
        val privacySpan = PrivacyLinkSpan(this)
        // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at a span's start joins the span, while
        // text inserted at its end does not.
        spannableString.setSpan(serviceTermsSpan, serviceTermsStart, serviceTermsEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privacySpan, privacyStart, privacyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // 设置到 TextView
        tvAgreement.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        tvAgreement.text = spannableString
        tvNotAllow.setOnClickListener(SplashDeclineClickListener(this, privacyDialog))
        privacyDialog.setContentView(view)
        privacyDialog.setOnShowListener(
            DialogWindowFullSizeOnShowListener(privacyDialog)
        )
        // Both outside taps and back are disabled, so only the two buttons can close the dialog.
        privacyDialog.setCanceledOnTouchOutside(false)
        privacyDialog.setCancelable(false)
        privacyDialog.show()
    }

    fun showPrivacyDialogSmall() {
        val privacyDialog = Dialog(this, R.style.NewADDialogStyle)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_yinsi_small, null)
        val tvNotAllow = view.findViewById<TextView>(R.id.tv_not_allow)
        val tvAllow = view.findViewById<TextView>(R.id.tv_allow)
        // This is the smaller variant: same style and non-cancelable setup, but with confirm and
        // dismiss-finish listeners and no link spans.
        tvAllow.setOnClickListener(SplashConfirmClickListener(this, privacyDialog))
        tvNotAllow.setOnClickListener(SplashDismissFinishListener(this, privacyDialog))
        privacyDialog.setContentView(view)
        privacyDialog.setOnShowListener(DialogFullScreenShowListener(privacyDialog))
        privacyDialog.setCanceledOnTouchOutside(false)
        privacyDialog.setCancelable(false)
        privacyDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_splash)

        // 判断 App 若不是正常情况下启动的，执行关闭
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action!!.startsWith(
                Intent.ACTION_MAIN
            ) && !intent.hasExtra("from")
        ) {
            finish()
            return
        }

        // A second instance also quits when the app is already marked running or a splash ad is
        // already held.
        if (MyApplication.isRunning || SplashAdManager.getSplashAd() != null) {
            finish()
            return
        }

        ConfigBean.privacyAgreeUrl = "http://app.example/policy.html";
        ConfigBean.serviceTermUrl = "http://app.example/service.html";
        ConfigBean.shareUrl = "http://app.example"
        if (intent.hasExtra("from")) {
            // launchedFromIntent stays false unless the extra is present.
            launchedFromIntent = intent.getBooleanExtra("from", false)
        }

        adContainer = findViewById<FrameLayout>(R.id.fl_ad_content)


        // An intent launch skips the config request and so the login and privacy path too.
        if (launchedFromIntent) {
            AdReporter.showSplashAd("1", UUID.randomUUID().toString(),
                adContainer!!, SplashAdEventListener(this))
        } else {
            // A successful result goes to AppConfigCallback and a failure to SplashErrorCallback;
            // both receive this activity.
            AppConfigApi.requestAppConfig()
                .subscribe(AppConfigCallback(this),
                    SplashErrorCallback(
                        this
                    )
                )

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call matters because onCreate can finish and return before adContainer is
        // assigned.
        adContainer?.removeAllViews()
    }

    override fun onResume() {
        super.onResume()
        //（广告）回调
        try {
            // resumeBlocked is reset on every resume, so a block suppresses only the next onResume
            // navigation.
            if (pendingLaunch && !resumeBlocked) {
                goToMain()
            }
            resumeBlocked = false
        } catch (e: Exception) {
        }

    }

    /**
     * The body does not call super, so the back key does nothing on this screen.
     */
    override fun onBackPressed() {

    }
}
