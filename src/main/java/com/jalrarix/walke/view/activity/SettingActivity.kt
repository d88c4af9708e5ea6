/*
 * Settings screen that shows the version and channel, hides account actions for users whose cached
 * bean has valid = 0, and hands each row's click to a listener object. On creation it asks
 * UpdateAppRequest for update data and passes the answer to UpdateAppConsumer. downloadUpdate
 * saves the APK under the app's external downloads directory. openUnknownAppSourcesSettings opens
 * the system page that allows installs from this app.
 */
package com.jalrarix.walke.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.jallenia.walker.R
import com.jalrarix.walke.base.BaseActivity
import com.jalrarix.walke.model.bean.AppInfo
import com.jalrarix.walke.model.bean.UpdateAppBean
import ad.sdk.adapter.UserInfoCache
import app.api.DownloadManager
import app.api.UpdateAppRequest
import app.ui.callback.ApkDownloadListener
import app.ui.callback.ClearCacheClickListener
import app.ui.callback.CancelAccountClickListener
import app.ui.callback.NoOpErrorConsumer
import app.ui.callback.SettingBackClickListener
import app.ui.callback.SettingPersonalClickListener
import app.ui.callback.SettingPrivacyClickListener
import app.ui.callback.SettingServiceTermClickListener
import app.ui.callback.SettingLogoutClickListener
import app.ui.callback.SettingUpdateClickListener
import app.ui.callback.UpdateAppConsumer
import java.io.File

class SettingActivity : BaseActivity() {
    private lateinit var backButton: ImageView
    private lateinit var personalLayout: RelativeLayout
    private lateinit var clearCacheLayout: RelativeLayout
    private lateinit var checkUpdateLayout: RelativeLayout
    lateinit var redDot: ImageView
    private lateinit var logoutText: TextView
    private lateinit var cancelAccountText: TextView
    private lateinit var channelText: TextView
    private lateinit var privacyLayout: RelativeLayout
    private lateinit var serviceLayout: RelativeLayout

    /**
     * Must be non-null before downloadUpdate runs, because that method dereferences it with !!.
     */
    var updateInfo: UpdateAppBean? = null
    /**
     * Appended to the external downloads path to form the APK folder.
     */
    private val apkSubDir: String = "/cacheapk"

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        bindViews()
        setClickListeners()
        fetchUpdateInfo()
    }

    private fun fetchUpdateInfo() {
        val params: HashMap<String, String> = HashMap()
        // The request is sent with an empty parameter map, and errors go to NoOpErrorConsumer.
        UpdateAppRequest.fetchUpdateApp(params)
            .subscribe(UpdateAppConsumer(this), NoOpErrorConsumer.instance)
    }

    private fun bindViews() {
        channelText = findViewById<TextView>(com.iBookStar.R.id.tv_channel)
        // For example, version 1.2 on channel abc reads "V1.2 abc".
        channelText.setText("V" + AppInfo.version + " " + AppInfo.channel)

        backButton = findViewById(com.iBookStar.R.id.iv_back)
        personalLayout = findViewById(R.id.rl_personal)
        clearCacheLayout = findViewById(R.id.rl_clear_cache)
        checkUpdateLayout = findViewById(R.id.rl_check_update)
        redDot = findViewById(R.id.iv_red)
        logoutText = findViewById(R.id.tv_login_out)
        cancelAccountText = findViewById(R.id.tv_zhuxiao)
        privacyLayout = findViewById(R.id.rl_yinsi)
        serviceLayout = findViewById(R.id.rl_fuwu)
        // Only valid == 0 hides the account rows, and any other value shows them. Views set to
        // GONE take no clicks, even though setClickListeners still attaches listeners to them.
        if (UserInfoCache.getUserBean()!!.valid == 0) {
            cancelAccountText.setVisibility(View.GONE)
            logoutText.setVisibility(View.GONE)
            personalLayout.setVisibility(View.GONE)
        } else {
            personalLayout.setVisibility(View.VISIBLE)
            cancelAccountText.setVisibility(View.VISIBLE)
            logoutText.setVisibility(View.VISIBLE)
        }
    }

    private fun setClickListeners() {
        privacyLayout.setOnClickListener(SettingPrivacyClickListener(this))
        serviceLayout.setOnClickListener(SettingServiceTermClickListener(this))
        personalLayout.setOnClickListener(SettingPersonalClickListener(this))
        backButton.setOnClickListener(SettingBackClickListener(this))
        // One shared listener instance is used, because it takes no reference to this activity.
        clearCacheLayout.setOnClickListener(ClearCacheClickListener.INSTANCE)
        checkUpdateLayout.setOnClickListener(SettingUpdateClickListener(this))
        logoutText.setOnClickListener(SettingLogoutClickListener(this))
        cancelAccountText.setOnClickListener(CancelAccountClickListener(this))
    }

    fun downloadUpdate() {
        val targetDir: File = File(
            getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.getAbsolutePath() + apkSubDir
        )
        // mkdirs also creates missing parent folders, and an existing folder is reused.
        if (!targetDir.exists()) {
            targetDir.mkdirs()
        }
        // The current time in milliseconds names the file, so a new download does not overwrite an
        // earlier APK in the folder.
        DownloadManager(
            this,
            updateInfo!!.downloadLink,
            targetDir.getAbsolutePath(),
            System.currentTimeMillis().toString() + ".apk",
            ApkDownloadListener(this)
        ).start()
    }

    /**
     * ACTION_MANAGE_UNKNOWN_APP_SOURCES exists only from Android O on, so callers must check the
     * SDK level first.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    fun openUnknownAppSourcesSettings(context: Context) {
        // The package: URI points the settings page at this app rather than at the list of all
        // apps.
        val packageURI: Uri = Uri.parse("package:" + context.getPackageName())
        val intent: Intent = Intent(
            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
            packageURI
        )
        // The passed context may not be an Activity, and starting an activity from any other
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
