/*
 * Hosts the app's four main pages in a ViewPager, with a bottom row of tabs built in code, and
 * drives the new-user and reward dialogs and some interstitial ads. onCreate must call initViews
 * before setupTabs, since setupTabs uses the lateinit views. The EventBus registration made in
 * onCreate and dropped in onDestroy lets TimeBean events re-run the daily Tuia counter reset and
 * lets SwitchTabEvent move the pager. The dialog methods only build and show views; clicks are
 * handled by the listener classes they attach, which receive this activity, the dialog and, where
 * given, the GetGoldBean result.
 */
package com.jalrarix.walke.view.activity

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.jallenia.walker.R
import com.jalrarix.walke.MyApplication
import com.jalrarix.walke.base.BaseActivity
import com.jalrarix.walke.base.BaseFragment
import com.jalrarix.walke.base.ConfigBean
import com.jalrarix.walke.model.bean.GetGoldBean
import com.jalrarix.walke.model.bean.LoginEvent
import com.jalrarix.walke.model.bean.SwitchTabEvent
import com.jalrarix.walke.model.bean.TimeBean
import ad.sdk.adapter.AdReporter
import ad.sdk.adapter.AdShowSwitch
import ad.sdk.adapter.UserInfoCache
import app.ads.PrefsHelper
import app.ads.TuiaAdManager
import app.ads.ToastHelper
import app.ads.ViewAnimations
import app.ads.ClickSoundPlayer
import app.config.DateHelper
import app.ui.adapter.FragmentListAdapter
import app.ui.callback.WatchVideoRewardDialogFullscreenListener
import app.ui.callback.NewUserRewardDialogFullscreenListener
import app.ui.callback.NewUserDialogFullscreenListener
import app.ui.callback.EmptyAdListener
import app.ui.callback.MainDoubleGoldClickListener
import app.ui.callback.MainInitRunnable
import app.ui.callback.MainPageChangeListener
import app.ui.callback.MainTabClickListener
import app.ui.callback.MainVideoClickListener
import app.ui.callback.StartUseClickListener
import app.ui.callback.StartUseConfirmListener
import app.ui.callback.StartUseDismissListener
import app.ui.callback.NewUserRewardButtonListener
import app.earn.gold.EarnGoldFragment
import app.earn.gold.LuckyFragment
import app.earn.gold.MainFragment
import app.earn.gold.MineFragment
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.UUID

class MainActivity : BaseActivity() {

    var tabIds = arrayOf<String>("1","2","3","4","5")

    /**
     * tabIcons, tabTitles and fragments are read by the same index in setupTabs and createTabView,
     * so they must stay the same length and order.
     */
    var tabIcons = arrayOf<Int>(R.drawable.bg_yundong,R.drawable.bg_getgold,R.drawable.bg_zhuanpan,R.drawable.bg_my)
    var tabTitles = arrayOf<String>("运动","赚金币","大转盘","我的")

    var fragments: ArrayList<BaseFragment> = arrayListOf<BaseFragment>(MainFragment(), EarnGoldFragment(), LuckyFragment(), MineFragment())

    lateinit var vpFragments: ViewPager
    lateinit var llTabHost: LinearLayout

    /**
     * This tab is marked as selected when the row is first built; the pager itself starts at page
     * 0.
     */
    var currentTabIndex = 0

    companion object{
        /**
         * Preference key names; dateKey stores the day on which the Tuia ad counter was last
         * reset.
         */
        var uploadAndroidIdKey = "upload_android_id"
        var uploadIdNewDayKey = "is_upload_id_new_day"
        var dateKey = "tuia_date"
        var activeDateKey = "active_date"
    }

    fun initViews(){
        vpFragments = findViewById(R.id.vp_fragments)
        llTabHost = findViewById(R.id.ll_tab_host)
    }

    var clickCount = 0

    // Resets the daily counter when no date is stored yet or the stored date is not today
    fun resetTuiaAdCountIfNewDay() {
        // dateChanged is also true on first run, so both branches below store 0 and today's date.
        // On a later call on the same day neither branch runs, and the counter is kept.
        var lastDateTime = PrefsHelper.getStringValue(this,dateKey)
        var needInit = lastDateTime.isNullOrEmpty()
        var dateChanged = if (needInit) {
            needInit
        } else {
            lastDateTime != DateHelper.Today.getTodayDate()
        }

        if (needInit) {
            // The counter's key joins the user's stepSalt with TuiaAdManager.adTag, so each user
            // gets a separate count.
            PrefsHelper.saveInt(this,UserInfoCache.userBean?.stepSalt+TuiaAdManager.adTag,0)
            PrefsHelper.saveString(this, dateKey, DateHelper.Today.getTodayDate())
        } else if (dateChanged) {
            PrefsHelper.saveInt(this,UserInfoCache.userBean?.stepSalt+TuiaAdManager.adTag,0)
            PrefsHelper.saveString(this, dateKey, DateHelper.Today.getTodayDate())
        }
    }

    var adapter: FragmentListAdapter? = null

    fun setupTabs() {
        for (i in fragments.indices) {
            llTabHost.addView(createTabView(i))
        }
        // Keeping as many off-screen pages as there are fragments means no page is torn down while
        // the user swipes between tabs.
        vpFragments.offscreenPageLimit = fragments.size
        llTabHost.getChildAt(currentTabIndex).findViewById<ImageView>(R.id.iv_tab).isSelected = true
        llTabHost.getChildAt(currentTabIndex).findViewById<TextView>(R.id.tv_des).isSelected = true
        for (i in 0 until llTabHost.childCount) {
            val v = Ref.ObjectRef<View>()
            v.element = llTabHost.getChildAt(i)
            // Each listener gets the tab's index and a holder for its view, so the click handler
            // knows which tab was pressed.
            v.element.setOnClickListener(MainTabClickListener(this, i, v))
        }
        adapter = FragmentListAdapter(supportFragmentManager, fragments)
        vpFragments.adapter = adapter
        vpFragments.setOnPageChangeListener(MainPageChangeListener(this))
    }


    fun showDoubleInsertAd() {
        if (AdShowSwitch.isAdEnabled() && UserInfoCache.userBean != null && UserInfoCache.userBean!!.startDoublePoint == 1) {
            // Clicks are only counted while ads are on and the user has double points. The 2nd,
            // 5th and 8th such clicks show an ad, since 2%3 and 5%3 are both 2.
            clickCount++
            if (clickCount % 3 == 2 && AdShowSwitch.isAdEnabled()) {
                adDoubleInsertRequestId = UUID.randomUUID().toString()
                AdReporter.showInterstitial(doubleInsertAdId.toString(),adDoubleInsertRequestId,this,EmptyAdListener())
            }
        }
    }







    fun createTabView(i: Int): View {
        val v = layoutInflater.inflate(R.layout.view_tabhost, null)
        val ivTab = v.findViewById<ImageView>(R.id.iv_tab)
        ivTab.setImageResource(tabIcons[i])
        val tvDes = v.findViewById<TextView>(R.id.tv_des)
        tvDes.text = tabTitles[i]
        // Zero width with weight 1 splits the tab row evenly, one quarter each for four tabs.
        val params = LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT)
        params.weight = 1f
        v.layoutParams = params
        return v
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_viewpager)
        EventBus.getDefault().register(this)
        initViews()
        setupTabs()
        MyApplication.isAppVisible = false
        // Posting to the tab row delays the new-user flow until after the current layout pass,
        // once the views from setupTabs are in place.
        if (UserInfoCache.userBean != null && UserInfoCache.userBean!!.isNewCustomer == 1 && !isNewUserShown && AdShowSwitch.isAdEnabled()) {
            llTabHost.post(MainInitRunnable(this@MainActivity))
        }
        resetTuiaAdCountIfNewDay()

        ClickSoundPlayer.prepare()
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApplication.isAppVisible = true
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        val now = System.currentTimeMillis()
        // A second press within 1000 ms of the previous one exits. lastBackPressTime is updated on
        // every press, so presses at 0 and 1500 ms each only show the toast, and a third press at
        // 2200 ms exits.
        if (now - lastBackPressTime < 1000) {
            finish()
        } else {
            ToastHelper.showToast("再次返回退出")
        }
        lastBackPressTime = now
    }

    var lastBackPressTime: Long = 0
    var isNewUserShown = false

    fun showNewUserDialog() {
        // Back and outside taps cannot close this dialog; only the clickable views inside it act
        // on it.
        val dialog = Dialog(this@MainActivity, R.style.NewADDialogStyle)
        val root = LayoutInflater.from(this@MainActivity).inflate(R.layout.dialog_new_user, null)
        val iv_open = root.findViewById<ImageView>(R.id.iv_open)
        val tv_88 = root.findViewById<TextView>(R.id.tv_88)
        val tv_text = root.findViewById<TextView>(R.id.tv_text)
        val iv_close = root.findViewById<ImageView>(R.id.iv_close)
        ViewAnimations.pulse(iv_open)
        // The red packet amount from ConfigBean fills both the large number and the sentence under
        // it.
        tv_88.text = ConfigBean.redPacketAmt
        tv_text.text = "完整观看视频 领取${ConfigBean.redPacketAmt}元现金"
        iv_open.setOnClickListener(MainVideoClickListener(this, dialog))
        iv_close.setOnClickListener(StartUseConfirmListener(dialog))
        dialog.setContentView(root)
        dialog.setOnShowListener(NewUserDialogFullscreenListener(dialog))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    fun showNewUserRewardDialog(result: GetGoldBean) {
      // The new-customer flag is cleared and saved before the dialog appears, so the check in
      // onCreate does not start the new-user flow again.
      if (UserInfoCache.userBean!=null)  UserInfoCache.userBean!!.isNewCustomer = 0
        UserInfoCache.saveUserBean(UserInfoCache.userBean!!)
        val dialog = Dialog(this@MainActivity, R.style.NewADDialogStyle)
        val root = LayoutInflater.from(this@MainActivity).inflate(R.layout.dialog_newuser_open, null)
        val tv_money = root.findViewById<TextView>(R.id.tv_money)
        val tv_button = root.findViewById<TextView>(R.id.tv_button)
        val iv_close = root.findViewById<ImageView>(R.id.iv_close)
        // receivePoint is divided by 10000 and shown with two decimals; for example, 8800 becomes
        // 0.88.
        tv_money.text = String.format("%.2f", result.receivePoint / 10000.0)
        ViewAnimations.pulse(tv_button)
        iv_close.setOnClickListener(StartUseDismissListener(dialog))
        tv_button.setOnClickListener(NewUserRewardButtonListener(dialog))
        dialog.setContentView(root)
        dialog.setOnShowListener(NewUserRewardDialogFullscreenListener(dialog))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: TimeBean) {
        // Re-checks the stored date each time a TimeBean arrives, so the counter can reset without
        // the activity being recreated.
        resetTuiaAdCountIfNewDay()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(switchTab: SwitchTabEvent) {
        // Moves the pager to the page index carried by the event.
        vpFragments.currentItem = switchTab.index
    }


    fun showWatchVideoRewardDialog(result: GetGoldBean) {
        val dialog = Dialog(this@MainActivity, R.style.NewADDialogStyle)
        // Reuses the new-user reward layout, but shows the x2 badge and offers the same amount
        // again in the button text. The button hands the result to MainDoubleGoldClickListener.
        val root = LayoutInflater.from(this@MainActivity).inflate(R.layout.dialog_newuser_open, null)
        val tv_money = root.findViewById<TextView>(R.id.tv_money)
        val tv_button = root.findViewById<TextView>(R.id.tv_button)
        val iv_x2 = root.findViewById<ImageView>(R.id.iv_x2)
        val iv_close = root.findViewById<ImageView>(R.id.iv_close)
        tv_money.text = String.format("%.2f", result.receivePoint / 10000.0)
        ViewAnimations.pulse(tv_button)
        tv_button.text = "观看视频 再领" + String.format("%.2f", result.receivePoint / 10000.0) + "元现金"
        iv_x2.visibility = View.VISIBLE
        iv_close.setOnClickListener(StartUseClickListener(dialog))
        tv_button.setOnClickListener(MainDoubleGoldClickListener(this, result, dialog))
        dialog.setContentView(root)
        dialog.setOnShowListener(WatchVideoRewardDialogFullscreenListener(dialog))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

}
