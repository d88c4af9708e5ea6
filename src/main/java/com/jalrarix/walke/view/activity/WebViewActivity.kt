/*
 * Loads the page named by the url extra into a WebView with JavaScript on and shows the page title
 * in tv_title. The back and close buttons get listeners that hold this activity.
 */
package com.jalrarix.walke.view.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.walker.R
import com.jalrarix.walke.base.BaseActivity
import app.ui.callback.WebChromeTitleClient
import app.ui.callback.WebViewBackListener
import app.ui.callback.WebViewCloseListener

/**
 * 网页（协议、H5页面），地址由 extra "url" 传入
 */
class WebViewActivity : BaseActivity() {
    private lateinit var webView: WebView
    private lateinit var titleText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        webView = findViewById(R.id.web_view)
        titleText = findViewById(R.id.tv_title)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(WebViewBackListener(this))
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(WebViewCloseListener(this))
        // JavaScript is enabled for H5 pages that need it.
        webView.settings.javaScriptEnabled = true
        // Links open inside this page instead of an outside browser.
        webView.webViewClient = WebViewClient()
        // The page title becomes the screen title.
        webView.webChromeClient = WebChromeTitleClient(this)
        // A missing extra becomes an empty string, so loadUrl never receives null.
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    fun setWebTitle(title: String?) {
        // A null title leaves the label empty.
        titleText.text = title
    }

    override fun onDestroy() {
        // The view is destroyed before super.onDestroy, while the activity still holds it.
        webView.destroy()
        super.onDestroy()
    }
}
