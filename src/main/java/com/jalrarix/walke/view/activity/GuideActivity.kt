/*
 * Shows the guide pages in a ViewPager through a GuideAdapter, whose page callback is a
 * GuideActivityListener holding this activity.
 */
package com.jalrarix.walke.view.activity

import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.jallenia.walker.R
import com.jalrarix.walke.base.BaseActivity

import app.ui.adapter.GuideAdapter
import app.ui.callback.GuideActivityListener

class GuideActivity : BaseActivity() {

    private lateinit var viewPager: ViewPager

    //定义适配器
    private lateinit var adapter: GuideAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
        // 获取界面控件
        viewPager = findViewById<ViewPager>(R.id.vp_guide)

        adapter = GuideAdapter(this@GuideActivity)
        // The callback is set before the adapter is attached to the pager.
        adapter.setPageCallback(GuideActivityListener(this@GuideActivity))
        viewPager.adapter = adapter
    }
}
