/*
 * Shows the race rules layout and hands its back button to RaceRuleCloseListener with the
 * activity; the screen keeps no other state.
 */
package com.jalrarix.walke.view.activity

import android.os.Bundle
import android.widget.ImageView
import com.jallenia.walker.R
import com.jalrarix.walke.base.BaseActivity
import app.ui.callback.RaceRuleCloseListener

/**
 * 比赛规则
 */
class RaceRuleActivity : BaseActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_race_rule)
        val backButton = findViewById<ImageView>(com.iBookStar.R.id.iv_back)
        backButton.setOnClickListener(RaceRuleCloseListener(this))
    }
}
