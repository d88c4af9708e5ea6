/*
 * Acts as a pass-through screen: when the app is flagged visible it launches SplashActivity in a
 * new task, and in every case it finishes itself at once without showing content.
 */
package com.jalrarix.walke.receiver

import android.content.Intent
import android.os.Bundle
import com.jalrarix.walke.MyApplication
import com.jalrarix.walke.base.BaseActivity
import com.jalrarix.walke.view.activity.SplashActivity

class ThirdActivity : BaseActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (MyApplication.isAppVisible) {
            val intent = Intent(this, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        finish()
    }
}
