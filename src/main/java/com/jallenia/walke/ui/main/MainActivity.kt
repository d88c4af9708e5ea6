/*
 * Hosts the main screen: a ViewPager2 of tab fragments under a custom bottom bar of tab views,
 * with pages changed only by code or tab taps. initView fills three parallel lists (icons, titles,
 * fragments) through initTabs, adds one tab view per index to tabLayout, then attaches an adapter
 * that serves the prebuilt fragments from the same list. selectTab moves the pager and
 * updateTabState highlights the tabLayout child at that index, so list order and child order must
 * match. selectHomeTab, selectWheelTab and onNewIntent all route through selectTab, and back
 * presses need two taps within two seconds to finish.
 */
package com.jallenia.walke.ui.main

import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.walke.App
import com.jallenia.walker.R
import unnamed.ActivityMainBinding
import unnamed.AppInitializer
import unnamed.BaseVmActivity
import unnamed.BaseViewModel
import unnamed.ChannelInfo
import unnamed.ChannelManager
import unnamed.HomeFragment
import unnamed.MineFragment
import unnamed.MainFragment
import unnamed.ResourceReleaser
import unnamed.SpHelper
import unnamed.StatisticsHelper
import unnamed.ToastUtil
import unnamed.WheelFragment

/**
  * 说明: 首页
 */
class MainActivity : BaseVmActivity<BaseViewModel<*>, ActivityMainBinding>() {


    /**
     * SystemClock.elapsedRealtime() value of the last back press that showed the exit toast;
     * starts at 0.
     */
    private var lastBackPressTime: Long = 0

    private var progressDialog: Dialog? = null

    private var permissionDialog: Dialog? = null

    private var updateDialog: Dialog? = null

    private var noticeDialog: Dialog? = null

    private lateinit var mainFragment: MainFragment

    /** MainActivity使用ViewPager2管理Fragment实现多个页面切换 **/
    private lateinit var tabFragments: List<Fragment>
    /** 对应每个Fragment的Tab标题 **/
    private lateinit var tabTitles: List<String>
    /** 每个Tab要显示的图标 **/
    private lateinit var tabIconResIds: List<Int>

    /**
     * 创建Tab按钮视图，并注册点击事件
     * 最终效果=> 图标 + 文案 + 点击效果
     */
    private fun createTabView(itemIndex: Int): View {
        // Width 0 with weight 1 gives every tab an equal share of the bar, e.g. a quarter each
        // with four tabs.
        val tabItemView = layoutInflater.inflate(R.layout.main_layout_tab, null)
        val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
        layoutParams.weight = 1f
        tabItemView.layoutParams = layoutParams
        val iconImageView = tabItemView.findViewById<ImageView>(com.jallenia.ad.R.id.iv_icon)
        iconImageView.setImageResource(tabIconResIds[itemIndex])
        val titleTextView = tabItemView.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        titleTextView.text = tabTitles[itemIndex]
        //首次设置首个Tab选中了
        if (itemIndex == 0) {
            // The pager starts on item 0, so the selectTab(0) in loadData returns early and never
            // reaches updateTabState; this preset is what highlights the first tab.
            iconImageView.isSelected = true
            titleTextView.isSelected = true
        }
        // Taps go through selectTab so the pager and the highlight change together.
        tabItemView.setOnClickListener {
            selectTab(itemIndex)
        }
        return tabItemView
    }

    /**
     * The three lists must keep equal length and order, since index i of each describes one tab.
     * Cases: not in audit with channel "002" gives three tabs, not in audit with "003" gives two,
     * and every other case, audit included, gives four with the wheel third.
     */
    private fun initTabs() {
        // mainFragment heads every layout, so index 0 is always this fragment.
        mainFragment = MainFragment.newInstance()
        val walkTab = ChannelManager.isAudit()
        val picIconMain = R.drawable.bg_yundong
        val picIconGetGold = R.drawable.bg_getgold
        val picIconGetMine = R.drawable.bg_my
        val picIconAward = R.drawable.bg_zhuanpan
        // 根据审核状态和渠道决定显示的Tab
        if (!walkTab && ChannelInfo.channel == "002") {
            tabIconResIds = listOf(
                picIconMain, picIconGetGold, picIconGetMine
            )
            tabTitles = listOf("运动", "赚金币", "我的")
            tabFragments = listOf(
                mainFragment, HomeFragment.newInstance(), MineFragment.newInstance()
            )
        } else if (!ChannelManager.isAudit() && ChannelInfo.channel == "003") {
            tabIconResIds = listOf(
                picIconMain,  picIconGetMine
            )
            tabTitles = listOf("运动",  "我的")
            tabFragments = listOf(
                mainFragment, MineFragment.newInstance()
            )
        } else {
            tabIconResIds = listOf(
                picIconMain, picIconGetGold, picIconAward, picIconGetMine
            )
            tabTitles = listOf("运动", "赚金币", "大转盘", "我的")
            tabFragments = listOf(
                mainFragment, HomeFragment.newInstance(), WheelFragment.newInstance(), MineFragment.newInstance()
            )
        }
    }

    private fun updateTabState(selectedIndex: Int) {
        // Treats tabLayout child i as tab i, which holds because initView adds the views in
        // tabFragments order.
        for (index in tabFragments.indices) {
            val tabItemView = mDataBinding.tabLayout.getChildAt(index)
            val iconImageView = tabItemView.findViewById<ImageView>(com.jallenia.ad.R.id.iv_icon)
            val titleTextView = tabItemView.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
            //确保同一时间只有一个Tab处于选中状态
            iconImageView.isSelected = index == selectedIndex
            titleTextView.isSelected = index == selectedIndex
        }
    }

    /**
     * 控制 ViewPager2 容器自身切换到哪个 Fragment Tab
     */
    fun selectTab(index: Int) {
        // Skips the call when that page already shows; for a real change onPageSelected also runs
        // updateTabState, so the highlight is set twice with the same result.
        if (index == mDataBinding.viewPager.currentItem) {
            return
        }
        //不平滑切换
        mDataBinding.viewPager.setCurrentItem(index, false)
        updateTabState(index)
    }

    companion object


    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initVar() {
        AppInitializer.init()
    }

    override fun initView() {
        //统计
        StatisticsHelper.onEvent(this, "launch_main")
        // Must run before the code below, which reads the lateinit lists for the tab loop and the
        // adapter.
        initTabs()

        App.setAppForeground(false)

        //底部Tab栏UI布局
        for (i in tabFragments.indices) {
            mDataBinding.tabLayout.addView(createTabView(i))
        }
        // 预加载所有Fragment
        if (tabFragments.isNotEmpty()) mDataBinding.viewPager.offscreenPageLimit = tabFragments.size
        //Fragment 的适配器
        val viewPagerAdapter = object : FragmentStateAdapter(this) {
            // Hands out the instances built in initTabs rather than new ones, so selectHomeTab and
            // selectWheelTab call methods on the fragments the pager holds.
            override fun createFragment(position: Int): Fragment {
                //动态获取当前的 Tab Fragment 列表
                return tabFragments[position]
            }

            override fun getItemCount(): Int {
                return tabFragments.size
            }
        }
        mDataBinding.viewPager.adapter = viewPagerAdapter
        //禁止左右滑动切换页面
        mDataBinding.viewPager.isUserInputEnabled = false
        mDataBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Keeps the highlight in step for page changes that do not come from selectTab.
            override fun onPageSelected(position: Int) {
                updateTabState(position)
            }
        })
    }

    override fun initDataObserver() {

    }

    override fun loadData() {
        // Both branches open the first tab; the else branch, taken for a new user or one without
        // an accepted agreement, also stores is_new_user as false.
        val isNewUser = SpHelper.get("is_new_user", true) as Boolean
        val isAcceptAgreement = SpHelper.get("is_accept_agreement", false) as Boolean
        if (!isNewUser && isAcceptAgreement) {
            //运动
            selectTab(0)
        } else {
            SpHelper.put("is_new_user", false)
            //运动
            selectTab(0)
        }
    }

    /**
     * 切换到赚金币Tab
     * 先设置tab选中，再调用reload()方法
     */
    fun selectHomeTab() {
        // Finds the tab by fragment type because its index depends on the layout: 1 in the three-
        // and four-tab layouts, absent in the two-tab one, where nothing happens.
        for (i in tabFragments.indices) {
            val f = tabFragments[i]
            if (f is HomeFragment) {
                selectTab(i)
                f.reload()
                break
            }
        }
    }

    /**
     * 切换到大转盘Tab
     * 先设置tab选中，再调用spin()方法
     */
    fun selectWheelTab(){
        // Only the four-tab layout holds a WheelFragment, at index 2; in the others the loop finds
        // none and the call does nothing.
        for (i in tabFragments.indices) {
            val f = tabFragments[i]
            if (f is WheelFragment) {
                selectTab(i)
                f.spin()
                break
            }
        }
    }

    override fun regEvent(): Boolean {
        return false
    }

    override fun onBackPressed() {
        val currentTime = SystemClock.elapsedRealtime()
        // Example: a press at 10000 ms toasts and stores 10000; a press at 11500 is 1500 apart,
        // not over 2000, so the activity finishes, while one at 12500 would toast again.
        if (currentTime - lastBackPressTime > 2000) { // 2秒内连续按两次退出
            ToastUtil.show("再按一次退出应用")
            lastBackPressTime = currentTime
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //销毁弹窗
        progressDialog?.dismiss()
        permissionDialog?.dismiss()
        updateDialog?.dismiss()
        noticeDialog?.dismiss()
        App.setAppForeground(true)
        ResourceReleaser.release()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Makes later getIntent calls return this intent instead of the one that started the
        // activity.
        setIntent(intent)
        // A missing extra yields 0, the first tab.
        val index = intent.getIntExtra("business_data_tab", 0)
        selectTab(index)
    }
}
