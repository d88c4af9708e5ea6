/*
 * Lets the user enter a phone number and an SMS code, switching the title for the binding case
 * when the caller passes from = 1. Clicks go to listener objects that receive the activity, and
 * the edit fields and countdown state are public, so code outside the class can reach them.
 * tickCountdown runs the resend label down to zero and then resets it.
 */
package com.jalrarix.walke.view.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.jallenia.walker.R
import com.jalrarix.walke.base.BaseActivity
import app.ui.callback.PhoneLoginClickListener
import app.ui.callback.PhoneLoginCloseListener
import app.ui.callback.PhoneLoginRunnable
import app.ui.callback.SendSmsCodeClickListener

class PhoneLoginActicity : BaseActivity() {
    private lateinit var backButton: ImageView
    lateinit var phoneEdit: EditText
    lateinit var codeEdit: EditText
    private lateinit var getCodeText: TextView
    private lateinit var loginLayout: RelativeLayout
    private lateinit var titleText: TextView
    /**
     * tickCountdown sets this back to false when the count reaches zero.
     */
    var codeSending = false
    var sendTimestamp: Long = 0
    private var fromType = 0
    /**
     * Seconds left on the label; tickCountdown restores it to 60 after each finished run.
     */
    var countdown: Int = 60

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_login)
        // Read the caller before binding views, the title depends on it
        if (intent.hasExtra("from")) {
            fromType = intent.getIntExtra("from", 0)
        }
        bindViews()
        setClickListeners()
    }

    private fun bindViews() {
        backButton = findViewById<ImageView>(com.iBookStar.R.id.iv_back)
        phoneEdit = findViewById(R.id.et_phone)
        codeEdit = findViewById(R.id.et_code)
        getCodeText = findViewById(R.id.tv_get_code)
        loginLayout = findViewById(R.id.rl_login)
        titleText = findViewById(com.iBookStar.R.id.tv_title)
        // Any other value, including the default 0 when the extra is absent, keeps the layout's
        // own title.
        if (fromType == 1) {
            titleText.setText("绑定手机号")
        }
    }

    private fun setClickListeners() {
        backButton.setOnClickListener(PhoneLoginCloseListener(this))
        getCodeText.setOnClickListener(SendSmsCodeClickListener(this))
        loginLayout.setOnClickListener(PhoneLoginClickListener(this))
    }

    fun tickCountdown() {
        // Each call shows one value and posts PhoneLoginRunnable one second later. Starting from
        // 60, a call shows 60S and leaves 59, down to 1S leaving 0. The next call finds 0 and
        // restores the label and state.
        if (countdown == 0) {
            getCodeText.setText("获取")
            codeSending = false
            countdown = 60
        } else {
            getCodeText.setText(countdown.toString() + "S")
            countdown--
            getCodeText.postDelayed(PhoneLoginRunnable(this), 1000L)
        }
    }
}
