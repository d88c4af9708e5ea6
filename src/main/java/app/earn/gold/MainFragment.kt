/*
 * Runs the home screen of a step-reward app. It shows today's steps from a bound step service as
 * distance, time, calories and a claim button, and charts the stored daily counts. It also renders
 * seven storm levels, the top reward bubbles, a withdraw countdown and ad-backed reward dialogs.
 * onCreateView fixes the order: daily preference counters reset, views bind, stored history loads,
 * permissions lead to the service, then timers and server requests start. Step counts arrive as
 * Messenger messages into handleMessage and updateTodayStats, while server replies and ad results
 * come back through listener classes that reach private state via the companion accessors.
 */
package app.earn.gold

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.jalrarix.walke.MyApplication
import com.jalrarix.walke.base.BaseFragment
import com.jalrarix.walke.model.bean.AppInfo
import com.jalrarix.walke.model.bean.BarrierBean
import com.jalrarix.walke.model.bean.ChangeGoldBean
import com.jalrarix.walke.model.bean.CloseAdBean
import com.jalrarix.walke.model.bean.LoginEvent
import com.jalrarix.walke.model.bean.ShowTopInfoBean
import com.jalrarix.walke.model.bean.StartDoubleBean
import com.jalrarix.walke.model.bean.StartUseEvent
import com.jalrarix.walke.model.bean.StormLuckBean
import com.jalrarix.walke.model.bean.TimeBean
import com.jalrarix.walke.model.bean.TopRefreshBean
import com.jalrarix.walke.step.service.StepService
import com.jalrarix.walke.view.activity.MainActivity
import com.jalrarix.walke.view.weight.LineChartView
import com.jallenia.walker.R
import com.umeng.analytics.MobclickAgent
import app.api.PlaceholderApi
import app.api.DoublePointApi
import app.api.H5ConfigApi
import app.api.ReadingPointRequest
import app.api.ShowTopRequest
import app.api.StepGoldRequest
import app.api.ActiveEventReporter
import app.core.main.ui.view.MainFragmentView
import ad.sdk.adapter.AdReporter
import ad.sdk.adapter.AdShowSwitch
import ad.sdk.adapter.DialogQueue
import ad.sdk.adapter.UserInfoCache
import app.earn.MainFragmentPresenter
import app.step.StepCounter
import app.stepdb.StepRecordDatabase
import app.step.model.StepEntity
import app.config.DateHelper
import app.config.StepSensorChecker
import app.ads.AesCipher
import app.ads.DeviceInfo
import app.ads.PrefsHelper
import app.ads.RewardCalculator
import app.ads.ToastHelper
import app.ads.UseTimeTracker
import app.ads.ViewAnimations
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 项目名称：走路
 * 类的作用：主页
 */
class MainFragment : BaseFragment(), Handler.Callback, MainFragmentView, IIdentifierListener {


    /**
     * Withdraw countdown task, always replaced together with timer by resetCountdown and cancelled
     * in onPause; WithdrawCountdownTask posts each tick to the UI thread.
     */
    private var countdownTask: TimerTask? = null
    /**
     * Timer that runs countdownTask once per second; the companion exposes it through
     * getCountdownTimer.
     */
    private var timer: Timer? = null
    /**
     * Slot id passed with adRequestId to AdReporter.requestFeedAd for the home-page feed ad in
     * updateAdContainer and loadAd.
     */
    private var adSlotId = "0"
    /**
     * Generated once per fragment instance, so every home feed ad request from this instance
     * carries the same id; the dialog feed ads generate fresh ids instead.
     */
    private var adRequestId: String = UUID.randomUUID().toString()


    private var tvStartDouble: TextView? = null


    /**
     * Written and read only through the companion's invokeSetStepRecordText and getStepRecordText.
     */
    private var stepRecordText: String = ""

    /**
     * Created in onCreate and kept for the fragment's life; setupTabs and the LoginEvent handler
     * ask it to load storm levels, and the MainFragmentView overrides here (onStormLoaded,
     * onStormFailed, onBarrierResult, onBarrierFailed) are that view interface's callbacks.
     */
    private var mainPresenter: MainFragmentPresenter? = null

    private var ivH5: ImageView? = null
    // 寻宝
    private lateinit var ivRace: ImageView
    private lateinit var ivPhoneLottery: ImageView
    //提现倒计时
    private lateinit var rlTimer: RelativeLayout
    private lateinit var tvTimer: TextView
    //下载应用
    private var tvDownload: TextView? = null
    private lateinit var llGuagua: LinearLayout//刮刮卡
    private lateinit var llCollect: LinearLayout
    private lateinit var llWakuang: LinearLayout//金币矿场
    private lateinit var llFanpai: LinearLayout//金币翻牌
    private lateinit var llZhuanzhuan: LinearLayout
    private lateinit var llRead: LinearLayout//金币阅读
    //走路赚钱
    private lateinit var llStepData: LinearLayout
    /**
     * Changed and read only through setDoubleMode and isDoubleModeOf in the companion.
     */
    private var isDoubleMode: Boolean = false
    private lateinit var rlEarnWay: RelativeLayout
    private lateinit var scrollView: ScrollView
    //金币风暴
    private lateinit var llStorm: LinearLayout
    /**
     * Index of the storm level the user is on, from 0 to 7; updateStormView draws items below it
     * as passed and the item equal to it as current, and 7 means all seven items are passed.
     */
    private var stormLevel = 0
    /**
     * Set by blockStormDialog; it only holds back the success dialog for a level-0 result in
     * onBarrierResult.
     */
    private var isStormDialogBlocked = false
    /**
     * Level-0 result kept while the storm dialog is blocked; other code reads it back through
     * getPendingBarrier.
     */
    private var pendingBarrier: BarrierBean? = null
    private lateinit var tvWithdraw: TextView
    private lateinit var tvTopGold1: TextView
    private lateinit var tvTopGold2: TextView
    private lateinit var tvTopGold3: TextView
    private lateinit var tvTopTurntable: TextView//转盘
    private lateinit var llStormCheck: LinearLayout
    private var tvTodayStepNum: TextView? = null

    /**
     * Re-entry guard for submitSteps: set before the request and cleared only through
     * invokeSetSubmitting, so a second claim while one is in flight just shows a toast.
     */
    private var isSubmittingSteps: Boolean = false
    private lateinit var tvGetGold: TextView
    private lateinit var tvEarnWay: TextView
    /**
     * Shared by updateAdContainer and loadAd so the home feed ad is requested at most once per
     * fragment instance, even when both run.
     */
    private var isAdLoaded: Boolean = false
    /**
     * Set by onStormLoaded; once true, setupTabs on a recreated view skips asking the presenter
     * for storm levels again.
     */
    private var hasStormData: Boolean = false

    //金币风暴关卡
    private lateinit var seizeGoldItem1: View
    private lateinit var seizeGoldItem2: View
    private lateinit var seizeGoldItem3: View
    private lateinit var seizeGoldItem4: View
    private lateinit var seizeGoldItem5: View
    private lateinit var seizeGoldItem6: View
    private lateinit var seizeGoldItem7: View
    private var showZhuanzhuanKey = "show_main_zhuanzhuan"

    //行走数据
    private lateinit var tvTodayStepCourse: TextView
    private lateinit var tvTodayHour: TextView
    private lateinit var tvTodayMinute: TextView
    private lateinit var tvTodayStepPower: TextView
    private lateinit var rlDataDetail: RelativeLayout

    //步数记录
    private val dayStepList: MutableList<StepEntity> = ArrayList()
    /**
     * Rebuilt on each loadDayStepList call; setupTabs dereferences it with !!, so loadDayStepList
     * has to run first, as onCreateView does. dayStepList holds the in-memory copy of its rows
     * that refreshStepChart reads.
     */
    private var stepDb: StepRecordDatabase? = null

    //每周赚钱折线图、双倍显示价格
    private lateinit var lavDoubleGold: LottieAnimationView
    private lateinit var lavPeopleRun: LottieAnimationView
    private lateinit var scrollChartView: LineChartView


    /**
     * Preference flag: once it holds 1, requestPermissionsAndStart goes straight to
     * ensureStepService and never asks for permissions again.
     */
    private var permissionsKey = "walker_permissions_new"

    /**
     * The only message code handleMessage reacts to; messages with any other what value are
     * ignored.
     */
    private val MSG_WHAT_UPDATE_ID = 1


    private val lastDateKey = "last_date"

    /**
     * Date on which lastExchangeStepKey was last reset; syncPreferenceKeys zeroes that counter
     * when this date is missing or not today.
     */
    private val lastExchangeStepTimeKey = "last_exchange_step_time"
    /**
     * Date on which the step offset under UserInfoCache.stepUserKey and the top-bubble click count
     * were last reset by syncPreferenceKeys.
     */
    private val lastDateStepUserKey = "last_date_step_user"


    /**
     * Result of bindService; onDestroy unbinds only when this is true, since unbinding a
     * connection that was never bound throws.
     */
    private var isServiceBound: Boolean = false
    /**
     * Set and read only through setRemoteMessenger and getRemoteMessenger in the companion.
     */
    private var serviceMessenger: Messenger? = null
    /**
     * Read and written only through getLastStepDateCache and setLastStepDateCache; its start value
     * of "-1" is the not-yet-checked state that the clock check looks for.
     */
    private var lastStepDateCache: String = "-1"

    /**
     * Inflated once and kept across view recreation; onCreateView detaches it from any old parent
     * before returning it again.
     */
    private var rootView: View? = null


    companion object {
        /**
         * Static, so the value is shared by every MainFragment instance and outlives any one of
         * them.
         */
        var currentStartDouble: StartDoubleBean? = null
        /**
         * Preference key for today's count of top-bubble claims; syncPreferenceKeys zeroes it on a
         * new day.
         */
        val clickTopGetGoldKey = "click_top_get_gold"
        /**
         * Steps already exchanged today; adjustStepsForClaim subtracts this value when
         * lastGetGoldTimeKey holds today's date.
         */
        val lastGetGoldStepsKey = "last_get_gold_steps"
        /**
         * Date readNumKey was last reset; together with readNumKey it gates the reading reward
         * requested from onResume.
         */
        val readTimeKey = "read_time_main"
        val readNumKey = "read_num_main"
        val lastExchangeStepKey = "last_exchange_step"
        val lastGetGoldTimeKey = "last_get_gold_time"//领取金币的时间

        // Accessors the listener classes use.
        @JvmStatic fun getMainPresenter(fragment: MainFragment) = fragment.mainPresenter
        @JvmStatic fun getStartMillis(fragment: MainFragment) = fragment.startMillis
        @JvmStatic fun setStartMillis(fragment: MainFragment, millis: Long) { fragment.startMillis = millis }
        @JvmStatic fun getCurrentLevel(fragment: MainFragment) = fragment.stormLevel
        @JvmStatic fun getTodaySteps(fragment: MainFragment) = fragment.todaySteps
        @JvmStatic fun getShowTopInfo(fragment: MainFragment) = fragment.topInfoList
        @JvmStatic fun setTopInfoList(fragment: MainFragment, list: ArrayList<ShowTopInfoBean>?) { fragment.topInfoList = list }
        @JvmStatic fun getPendingBarrier(fragment: MainFragment) = fragment.pendingBarrier
        @JvmStatic fun getIvH5(fragment: MainFragment) = fragment.ivH5
        @JvmStatic fun getTvTopGold3(fragment: MainFragment) = fragment.tvTopGold3
        @JvmStatic fun getTvTopTurntable(fragment: MainFragment) = fragment.tvTopTurntable
        @JvmStatic fun getTvTimer(fragment: MainFragment) = fragment.tvTimer
        @JvmStatic fun getTvDownload(fragment: MainFragment) = fragment.tvDownload
        @JvmStatic fun getTvStartDouble(fragment: MainFragment) = fragment.tvStartDouble
        @JvmStatic fun getLavDoubleGold(fragment: MainFragment) = fragment.lavDoubleGold
        @JvmStatic fun getRlDataDetail(fragment: MainFragment) = fragment.rlDataDetail
        @JvmStatic fun getScrollChartView(fragment: MainFragment) = fragment.scrollChartView
        @JvmStatic fun isDoubleModeOf(fragment: MainFragment) = fragment.isDoubleMode
        @JvmStatic fun setDoubleMode(fragment: MainFragment, doubleMode: Boolean) { fragment.isDoubleMode = doubleMode }
        @JvmStatic fun getAdSlotId(fragment: MainFragment) = fragment.adSlotId
        @JvmStatic fun getAdRequestId(fragment: MainFragment) = fragment.adRequestId
        @JvmStatic fun getStepRecordText(fragment: MainFragment) = fragment.stepRecordText
        @JvmStatic fun getLastStepDateCache(fragment: MainFragment) = fragment.lastStepDateCache
        @JvmStatic fun setLastStepDateCache(fragment: MainFragment, date: String) { fragment.lastStepDateCache = date }
        @JvmStatic fun setNeedsGoldCheck(fragment: MainFragment, needs: Boolean) { fragment.needsGoldCheck = needs }
        @JvmStatic fun getCountdownSeconds(fragment: MainFragment) = fragment.countdownSeconds
        @JvmStatic fun setCountdownSeconds(fragment: MainFragment, seconds: Long) { fragment.countdownSeconds = seconds }
        @JvmStatic fun getCountdownTimer(fragment: MainFragment) = fragment.timer
        @JvmStatic fun getHandlerMessenger(fragment: MainFragment) = fragment.handlerMessenger
        @JvmStatic fun getRemoteMessenger(fragment: MainFragment) = fragment.serviceMessenger
        @JvmStatic fun setRemoteMessenger(fragment: MainFragment, messenger: Messenger?) { fragment.serviceMessenger = messenger }
        @JvmStatic fun getPollTimer(fragment: MainFragment) = fragment.uiRefreshTimer
        @JvmStatic fun setPollTimer(fragment: MainFragment, pollTimer: Timer?) { fragment.uiRefreshTimer = pollTimer }
        @JvmStatic fun getPollTimerTask(fragment: MainFragment) = fragment.uiRefreshTask
        @JvmStatic fun setPollTimerTask(fragment: MainFragment, pollTask: TimerTask?) { fragment.uiRefreshTask = pollTask }
        @JvmStatic fun invokeSetSubmitting(fragment: MainFragment, submitting: Boolean) { fragment.isSubmittingSteps = submitting }
        @JvmStatic fun invokeSetStepRecordText(fragment: MainFragment, text: String) { fragment.stepRecordText = text }
        /**
         * Each invoke wrapper forwards to the matching private method and returns its result.
         */
        @JvmStatic fun invokeAdjustSteps(fragment: MainFragment, steps: Int) = fragment.adjustStepsForClaim(steps)
        @JvmStatic fun invokeSubmitSteps(fragment: MainFragment, steps: Int) = fragment.submitSteps(steps)
        @JvmStatic fun invokeShowSelectSuccess(fragment: MainFragment, steps: Int) = fragment.showSelectSuccessDialog(steps)
        @JvmStatic fun invokeShowPointSuccess(fragment: MainFragment, uniqueNo: String, point: Long, view: View) = fragment.showPointSuccessDialog(uniqueNo, point, view)
        @JvmStatic fun invokeShowStormSuccess(fragment: MainFragment, barrier: BarrierBean?) = fragment.showStormSuccessDialog(barrier)
        @JvmStatic fun invokeShowLevelAd(fragment: MainFragment, level: Int) = fragment.playStormLevel(level)
        @JvmStatic fun invokeShowEarnWayDialog(fragment: MainFragment) = fragment.showEarnWayDialog()
        @JvmStatic fun invokeShowDoubleDialog(fragment: MainFragment) = fragment.showDoubleDialog()
        @JvmStatic fun invokeShowVideoRewardAd(fragment: MainFragment) = fragment.showVideoRewardAd()
        @JvmStatic fun invokeLoadRewardConfig(fragment: MainFragment) = fragment.loadRewardConfig()
        @JvmStatic fun invokeRefreshMainData(fragment: MainFragment) = fragment.loadUserInfo()
        @JvmStatic fun invokeLoadStormInfo(fragment: MainFragment) = fragment.loadStormInfo()
        @JvmStatic fun invokeLoadDayStepList(fragment: MainFragment) = fragment.loadDayStepList()
        @JvmStatic fun invokeUpdateTodayStats(fragment: MainFragment, steps: Int) = fragment.updateTodayStats(steps)
        @JvmStatic fun invokeRefreshStepChart(fragment: MainFragment) = fragment.refreshStepChart()
        @JvmStatic fun invokeUpdateTopGoldLabels(fragment: MainFragment) = fragment.updateTopGoldLabels()
    }

    /**
     * Callback from MdidSdkHelper.InitSdk, which initDeviceId starts when no device id is
     * readable. A null supplier means nothing is reported; otherwise the supplier's oaid is sent
     * under "androidId", with eventType "6" added on a new day.
     */
    override fun OnSupport(isSupport: Boolean, supplier: IdSupplier?) {
        if (null == supplier) return
        val paramMap = HashMap<String, String>()
        val oaid = supplier.oaid
        paramMap["androidId"] = oaid
        if (isNewDay) {
            paramMap["eventType"] = "6"
        }
        ActiveEventReporter.report(paramMap)
    }

    /**
     * When storm loading fails, loadRewardConfig is retried one second later on the main looper,
     * so the reload runs on the UI thread whichever thread reports the failure.
     */
    override fun onStormFailed() {
        Handler(Looper.getMainLooper()).postDelayed({ loadRewardConfig() }, 1000)
    }

    /**
     * 请求双倍信息
     */
    private fun loadUserInfo() {
        // Success goes to the shared StartDoubleCallback singleton and errors to
        // RetryRefreshErrorConsumer, which gets this fragment; the LoginEvent handler and the
        // companion's invokeRefreshMainData also call this.
        DoublePointApi.requestDoubleInfo().subscribe(StartDoubleCallback.INSTANCE, RetryRefreshErrorConsumer(this))
    }

    /**
     * 获取H5配置
     */
    private fun loadRewardConfig() {
        // Success is handled by H5ConfigResponseConsumer and failure by
        // DelayedReloadErrorConsumer, both given this fragment; onStormFailed also lands here
        // after a one-second delay.
        H5ConfigApi.requestH5Config().subscribe(H5ConfigResponseConsumer(this), DelayedReloadErrorConsumer(this))
    }

    /**
     * 查询计步数据，超过7天时清理旧记录
     */
    private fun loadDayStepList() {
        // Opens a fresh StepRecordDatabase on every call and copies all rows into dayStepList.
        val context = requireContext()
        stepDb = StepRecordDatabase(context)
        dayStepList.clear()
        dayStepList.addAll(stepDb!!.all())
        // Pruning starts only at seven or more rows. With 8 rows, each date is checked by
        // DateHelper.shouldRemove, matching rows are deleted and the list is reloaded; with 6 or
        // fewer nothing is deleted. A row with a null curDate makes the !! throw.
        if (dayStepList.size > 6) {
            for (item in dayStepList) {
                val key = item.curDate!!
                if (DateHelper.shouldRemove(key)) {
                    stepDb?.delete(item.curDate!!)
                }
            }
            dayStepList.clear()
            dayStepList.addAll(stepDb!!.all())
        }
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        // Relies on bindViews having filled topGoldViews and seizeGoldViews. Each listener gets
        // the list index, so bubble i and storm item i line up with topInfoList[i] and level i.
        ivRace.setOnClickListener(OpenRaceClick(this))
        ivPhoneLottery.setOnClickListener(SwitchToTabClick.INSTANCE)
        lavDoubleGold.setOnClickListener(DoublePointClickListener(this))
        tvWithdraw.setOnClickListener { showEarnWayDialog() }
        for (i in topGoldViews.indices) topGoldViews[i].setOnClickListener(TopGoldClickListener(this, i))
        for (i in seizeGoldViews.indices) seizeGoldViews[i].setOnClickListener(ThrottledClickListener(this, i))
        llZhuanzhuan.setOnClickListener(TuiaAdClickListener(this))
        rlEarnWay.setOnClickListener { showEarnWayDialog() }
        tvGetGold.setOnClickListener(StepCountClickListener(this))
        rlDataDetail.setOnClickListener { refreshStepChart() }
        scrollChartView.setOnClickListener { refreshStepChart() }
        llStepData.setOnClickListener { refreshStepChart() }
        rlTimer.setOnClickListener(WithdrawTimerClickListener(this))
        llGuagua.setOnClickListener(OpenGuaGuaClick(this))
        llWakuang.setOnClickListener(ShowPrimaryAdClick(this))
        llFanpai.setOnClickListener(ShowSecondaryAdClick(this))
        llRead.setOnClickListener(OpenReaderClick(this))
    }

    /**
     * 初始化SP中的日期key，跨天时清零当日计数
     */
    private fun syncPreferenceKeys() {
        // Three independent date and counter pairs get the same treatment: when the stored date is
        // missing or differs from DateHelper.todayDate(), the counter is set to 0 and the date to
        // today. Example: a date from yesterday zeroes the step offset and the top-bubble click
        // count, then stores today.
        val context = requireContext()
        val stepUserDate = PrefsHelper.getStringValue(context, lastDateStepUserKey)
        if (stepUserDate.isNullOrEmpty()) {
            PrefsHelper.saveString(context, lastDateStepUserKey, DateHelper.todayDate())
            PrefsHelper.saveInt(MyApplication.appContext!!, UserInfoCache.stepUserKey, 0)
            PrefsHelper.saveInt(MyApplication.appContext!!, clickTopGetGoldKey, 0)
        } else if (stepUserDate != DateHelper.todayDate()) {
            PrefsHelper.saveInt(MyApplication.appContext!!, UserInfoCache.stepUserKey, 0)
            PrefsHelper.saveString(requireContext(), lastDateStepUserKey, DateHelper.todayDate())
            PrefsHelper.saveInt(MyApplication.appContext!!, clickTopGetGoldKey, 0)
        }
        // Daily reset for the exchanged-step counter that adjustStepsForClaim reads.
        val exchangeStepDate = PrefsHelper.getStringValue(requireContext(), lastExchangeStepTimeKey)
        if (exchangeStepDate.isNullOrEmpty()) {
            PrefsHelper.saveInt(requireContext(), lastExchangeStepKey, 0)
            PrefsHelper.saveString(requireContext(), lastExchangeStepTimeKey, DateHelper.todayDate())
        } else if (exchangeStepDate != DateHelper.todayDate()) {
            PrefsHelper.saveInt(requireContext(), lastExchangeStepKey, 0)
            PrefsHelper.saveString(requireContext(), lastExchangeStepTimeKey, DateHelper.todayDate())
        }

        // Daily reset for the reading counter that onResume checks before requesting the reading
        // reward.
        val readDate = PrefsHelper.getStringValue(requireContext(), readTimeKey)
        if (readDate.isNullOrEmpty()) {
            PrefsHelper.saveInt(requireContext(), readNumKey, 0)
            PrefsHelper.saveString(requireContext(), readTimeKey, DateHelper.todayDate())
        } else if (readDate != DateHelper.todayDate()) {
            PrefsHelper.saveInt(requireContext(), readNumKey, 0)
            PrefsHelper.saveString(requireContext(), readTimeKey, DateHelper.todayDate())
        }
    }



    /**
     * 启动步数监听
     */
    private fun ensureStepService() {
        // The started flag is set even when the device has no step sensor, so this instance never
        // tries to start the service again.
        if (isStepServiceStarted) return
        if (StepSensorChecker.hasStepSensor(requireContext())) {
            startStepService()
        }
        isStepServiceStarted = true
    }

    /**
     * 启动悬浮动画
     */
    private fun initAnimations() {
        // Runs from onCreateView and again on every ChangeGoldBean, restarting the floating,
        // pulsing and Lottie animations each time.
        ViewAnimations.floatSmall(tvTopGold1)
        ViewAnimations.floatSmall(tvTopGold2)
        ViewAnimations.pulseAgain(ivH5)
        // The third bubble and the turntable start one second after the first two, through the
        // view's own message queue.
        tvTopGold3.postDelayed({
            ViewAnimations.floatSmall(tvTopGold3)
            ViewAnimations.floatSmall(tvTopTurntable)
        }, 1000)


        lavPeopleRun.setAnimation("walkjson.json")
        lavPeopleRun.repeatCount = LottieDrawable.INFINITE
        lavPeopleRun.playAnimation()

        lavDoubleGold.setAnimation("doublejson.json")
        lavDoubleGold.repeatCount = LottieDrawable.INFINITE
        lavDoubleGold.playAnimation()


        // Redrawn from the last count shown, so a gold change keeps today's steps on screen.
        updateTodayStats(serviceSteps)
    }

    /**
     * Handler(this) routes messages to handleMessage on the looper of the thread that constructs
     * the fragment; getHandlerMessenger hands this Messenger out so step replies can reach it.
     */
    private val handlerMessenger: Messenger = Messenger(Handler(this))

    /**
     * Returns false, so the Handler's own handleMessage still runs after this callback. Any
     * exception while updating views is caught and dropped, and the message then has no effect.
     */
    override fun handleMessage(msg: Message): Boolean {
        try {
            when (msg.what) {
                MSG_WHAT_UPDATE_ID -> updateTodayStats(msg.data.getInt("steps"))
            }
        } catch (e: Exception) {
        }
        return false
    }


    /**
     * 判断是否显示广告位--只放首页
     */
    private fun updateAdContainer() {
        // The feed request is posted to the ad container so it runs on the container's queue,
        // while visibility changes at once. isAdLoaded stays true afterwards, so later calls only
        // hide the container when ads are switched off.
        if (AdShowSwitch.isAdEnabled()) {
            if (!isAdLoaded) {
                ll_ad_content!!.post { AdReporter.requestFeedAd(adSlotId, adRequestId, ll_ad_content!!) }
                ll_ad_content!!.visibility = View.VISIBLE
            }
            isAdLoaded = true
        } else {
            ll_ad_content!!.visibility = View.GONE
        }
    }


    /**
     * Starts several repeating jobs: DoublePointTimerTask every second, a day-change check and
     * ClockCheckTask every ten seconds on the same refresh timer, and finally the one-second
     * bubble refresh.
     */
    private fun startClockAndRefresh() {
        // 每1秒刷新一下时钟界面
        clockTask = DoublePointTimerTask(this)
        // A recreated view replaces both timers, so the ones its earlier view started are
        // cancelled.
        clockTimer?.cancel()
        clockTimer = Timer()
        clockTimer!!.schedule(clockTask, 0, 1 * 1000)

        //每10秒判断一次是否第二天了
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val curDate = formatter.format(Date())
        // lastStartDate starts at today, so the refresh task posts ResetTask only once the
        // formatted date string changes, for example at midnight.
        lastStartDate = curDate
        // 定时器，每个10秒获取，跨天了刷新数据
        refreshTimer?.cancel()
        refreshTimer = Timer()
        refreshTimerTask = object : TimerTask() {
            override fun run() {
                val curDate2 = formatter.format(Date())
                if (curDate2 != lastStartDate) {
                    lastStartDate = curDate2
                    activity?.runOnUiThread(ResetTask(this@MainFragment))
                }
            }
        }
        // First day check after one second, then every ten seconds, so a change of date is seen
        // within about ten seconds.
        refreshTimer!!.schedule(refreshTimerTask, 1000, 10 * 1000)
        // Its first run finds lastStepDateCache still "-1" and loads the top bubbles; later runs
        // reload them on a new day.
        refreshTimer!!.schedule(ClockCheckTask(this), 0, 10 * 1000)
        startChartTimer()
    }




    /**
     * 更新首页顶部金币气泡的金币数
     */
    private fun updateTopGoldFromUser() {
        // Only randomType 1 bubbles carry a number: RewardCalculator.calculateReward of the user's
        // point, startDoublePoint and the bubble's point. Other bubbles keep their icons, and
        // nothing happens before topInfoList is set. The chart timer calls this every second.
        val topInfo = topInfoList ?: return
        for (i in topInfo.indices) {
            if (topInfo[i].randomType == 1) {
                topGoldViews[i].setText(
                    RewardCalculator.calculateReward(UserInfoCache.userBean!!.point.toLong(), UserInfoCache.userBean!!.startDoublePoint, topInfo[i].point.toLong()).toString()
                )
            }
        }
    }

    /**
     * 权限版本兼容
     */
    fun requestPermissionsAndStart() {
        // The flag is saved before any request, so the permission prompt appears at most once;
        // later calls go straight to ensureStepService without initDeviceId.
        val activity = requireActivity()
        if (PrefsHelper.getIntWithDefault(activity, permissionsKey, 0) == 1) {
            ensureStepService()
            return
        }
        PrefsHelper.saveInt(requireActivity(), permissionsKey, 1)
        // Collects only those of the four permissions (storage, coarse location, phone state,
        // activity recognition) not yet granted.
        val missingPermissions = ArrayList<String>()
        val context = requireContext()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.READ_PHONE_STATE)
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.ACTIVITY_RECOGNITION)
        }
        if (missingPermissions.size > 0) {
            // Copies the list into the String array that requestPermissions takes; the
            // empty-string fill only sizes the array.
            val permissions = Array(missingPermissions.size) { "" }

            for (i in 0 until missingPermissions.size) {
                permissions[i] = missingPermissions[i]
            }

            // Request code 1; onRequestPermissionsResult starts the service and reports the device
            // id whatever the user chose.
            requestPermissions(permissions, 1)
        } else {
            // Everything already granted: counting starts and the id is reported right away.
            ensureStepService()
            initDeviceId()
        }
    }

    /**
     * 加载广告
     */
    override fun loadAd() {
        // Same ad logic as updateAdContainer, but the request is made synchronously and skipped
        // entirely while the container is not bound yet.
        if (ll_ad_content != null) {
            if (AdShowSwitch.isAdEnabled()) {
                if (!isAdLoaded) {
                    AdReporter.requestFeedAd(adSlotId, adRequestId, ll_ad_content!!)
                    ll_ad_content!!.visibility = View.VISIBLE
                }
                isAdLoaded = true
            } else {
                ll_ad_content!!.visibility = View.GONE
            }
        }
    }


    /**
     * 更新提现倒计时显示
     */
    private fun resetCountdown() {
        // Always starts from a fresh Timer and WithdrawCountdownTask, since a cancelled
        // java.util.Timer cannot schedule tasks again.
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
        if (countdownTask != null) {
            countdownTask?.cancel()
            countdownTask = null
        }
        timer = Timer()
        countdownTask = WithdrawCountdownTask(this)
        val bean = UserInfoCache.userBean
        // No cached user, or a user whose hasWithdraw is not 0, hides the countdown entirely.
        if (bean == null || bean.hasWithdraw != 0) {
            timer?.cancel()
            countdownTask?.cancel()
            rlTimer.visibility = View.GONE
        } else {
            if (!UseTimeTracker.isTimeUp()) {
                // Whole seconds left: 125400 ms remaining gives 125, and the task ticks every
                // second starting immediately.
                countdownSeconds = UseTimeTracker.getRemainingMillis() / 1000
                timer!!.schedule(countdownTask, 0, 1 * 1000)
            } else {
                timer?.cancel()
                countdownTask?.cancel()
                tvTimer.text = "请及时绑定微信提现0.3元"
            }
            // The timer row becomes visible only once tracking has started; otherwise its current
            // visibility is left as it is.
            if (UseTimeTracker.hasStarted()) {
                rlTimer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 启动步数统计服务
     */
    private fun startStepService() {
        // Binding with BIND_AUTO_CREATE gives the Messenger link, while the separate start keeps
        // the service running after unbinding. startForegroundService is used only above API 26,
        // so API 26 itself takes startService.
        val intent = Intent(context, StepService::class.java)
        isServiceBound = context?.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE) ?: false
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            context?.startForegroundService(intent)
        } else {
            context?.startService(intent)
        }

    }

    /**
     * Registers with EventBus once per fragment instance rather than per view, matching the
     * unregister in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainPresenter = MainFragmentPresenter(this)
        EventBus.getDefault().register(this)
    }

    /**
     * Inflated without a parent; on recreation the cached root is removed from its old parent
     * before being returned, since a View can have only one parent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_main, null)
        }
        val parent = rootView!!.parent
        if (null != parent) {
            (parent as ViewGroup).removeView(rootView)
        }


        // Order matters here: syncPreferenceKeys resets the step offset before initAnimations
        // draws steps, bindViews must precede anything touching the lateinit views, and
        // loadDayStepList creates stepDb before setupTabs uses it.
        syncPreferenceKeys()
        bindViews(rootView!!)
        initAnimations()
        bindClickListeners()
        loadDayStepList()
        setupTabs()
        isFirst = true
        // Runtime permissions exist only from API 23; below that the service starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissionsAndStart()
        } else {
            ensureStepService()
            initDeviceId()
        }
        val context = requireContext()
        // A stored active date that is not today marks a new day, so the device id is reported
        // again with eventType 6; with no stored date isNewDay stays false.
        if (!TextUtils.isEmpty(PrefsHelper.getStringValue(context, MainActivity.activeDateKey))) {
            if (DateHelper.todayDate() != PrefsHelper.getStringValue(requireContext(), MainActivity.activeDateKey)) {
                isNewDay = true
                initDeviceId()
            }
        }
        startClockAndRefresh()
        loadUserInfo()
        loadRewardConfig()
        updateAdContainer()
        // 队列标志变化时刷新主页气泡
        DialogQueue.registerListener(DialogQueue.flagFirst, object : DialogQueue.DialogListener {
            override fun onDialogShow() {
                updateTopGoldLabels()
            }
        })
        // 第三个弹窗：未开启双倍时提示开启双倍
        DialogQueue.registerListener(DialogQueue.flagThird, NewCustomerCheckCallback(this))
        return rootView
    }

    // Polls the service every 500 ms; its MSG_WHAT_UPDATE_ID replies put the count under "steps".
    private val serviceConnection = DoubleServiceConnection(this)

    /**
     * Releases what onCreate and the view setup started: the service binding if one was made, the
     * day-check, clock, bubble and poll timers, and the EventBus registration.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isServiceBound) {
            context?.unbindService(serviceConnection)
        }
        refreshTimer?.cancel()
        clockTimer?.cancel()
        stopChartTimer()
        uiRefreshTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * After a time sync the daily counters are checked again at once, and the withdraw countdown
     * is rebuilt three seconds later through the double-gold animation view's queue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(timeBean: TimeBean) {
        syncPreferenceKeys()
        lavDoubleGold.postDelayed({
            resetCountdown()
        }, 3000)
    }

    /**
     * The countdown stops while the fragment is paused; onResume rebuilds it with resetCountdown.
     */
    override fun onPause() {
        super.onPause()
        //取消倒计时
        timer?.cancel()
        countdownTask?.cancel()
    }

    /**
     * Only the activity-recognition result is sent to analytics; the other permissions do not
     * affect it. The step service and the device-id report proceed whether the user granted or
     * denied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val context = requireContext()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED) {
            MobclickAgent.onEvent(MyApplication.appContext, "agree_health", AppInfo.channel)
        } else {
            MobclickAgent.onEvent(MyApplication.appContext, "disagree_health", AppInfo.channel)
        }
        ensureStepService()
        initDeviceId()
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * needsGoldCheck is set from outside via setNeedsGoldCheck; it triggers the reading reward
     * request only while today's reading count is below 1, and it is cleared on every resume.
     */
    override fun onResume() {
        super.onResume()
        // 倒计时开始
        resetCountdown()

        if (needsGoldCheck) {
            val context = requireContext()
            val readNum =
                PrefsHelper.getIntValue(context, readNumKey)
            if (readNum < 1) {
                loadUserInfoForRead()
            }
        }
        needsGoldCheck = false
    }

    private fun loadUserInfoForRead() {
        // Sends an empty parameter map; on success the top bubbles are redrawn, and errors are
        // ignored.
        ReadingPointRequest.INSTANCE.receiveReadingPoint(HashMap<String, String>()).subscribe({ updateTopGoldLabels() }, { })
    }





    /**
     * Filled by bindViews in the order gold1, gold2, gold3, turntable; index i pairs with
     * topInfoList[i] in the bubble updates and in TopGoldClickListener.
     */
    private var topGoldViews: ArrayList<TextView> = arrayListOf()
    /**
     * The seven storm items in level order; index i pairs with stormThresholds[i] in
     * updateStormView.
     */
    private var seizeGoldViews: ArrayList<View> = arrayListOf()


    /**
     * 显示今日步数和折线图，请求金币风暴关卡
     */
    private fun setupTabs() {
        // Today's stored row seeds the display; a missing row or empty steps passes 0, and
        // updateTodayStats then shows the stored offset alone.
        val todayRecord = stepDb!!.findByDate(DateHelper.todayDate())
        if (todayRecord != null && !todayRecord.steps.isNullOrEmpty()) {
            updateTodayStats(todayRecord.steps!!.toInt())
        } else {
            updateTodayStats(0)
        }
        refreshStepChart()
        // Storm levels are requested only until onStormLoaded has answered once.
        if (!hasStormData) {
            mainPresenter!!.loadStorm()
        }
    }

    /**
     * 顶部双倍点击气泡弹窗
     */
    private fun showDoubleDialog() {
        // The shown flag is saved before the activity check, so it is recorded even if the dialog
        // is never shown.
        UserInfoCache.userBean!!.hasShowDoubleDialog = 1
        UserInfoCache.saveUserBean(UserInfoCache.userBean!!)
        activity ?: return
        val dialog = Dialog(requireActivity(), R.style.NewADDialogStyle)
        val context = requireContext()
        val root = LayoutInflater.from(context)
            .inflate(R.layout.dialog_double_first, null)
        val tvNowOpen = root.findViewById<TextView>(R.id.tv_now_open)
        val ivClose = root.findViewById<ImageView>(R.id.iv_close)
        val llTwoButton = root.findViewById<LinearLayout>(R.id.ll_twoButton)
        val tvCloseTask = root.findViewById<TextView>(R.id.tv_close_task)
        val tvContinueOpen = root.findViewById<TextView>(R.id.tv_continue_open)
        val tvDes = root.findViewById<TextView>(R.id.tv_des)
        tvDes.text = Html.fromHtml("双倍模式——看视频开启，<font color='#e6454a'>可获得双倍奖励</font>")
        tvCloseTask.text = "纯净模式"
        tvContinueOpen.text = "开启双倍"
        llTwoButton.visibility = View.VISIBLE
        tvNowOpen.visibility = View.GONE
        ivClose.setOnClickListener { dialog.dismiss() }
        tvCloseTask.setOnClickListener { dialog.dismiss() }
        // Starting double mode closes this dialog first and then plays the reward video.
        tvContinueOpen.setOnClickListener {
            dialog.dismiss()
            showVideoRewardAd()
        }
        dialog.setContentView(root)
        dialog.setOnShowListener(DoubleDialogShowListener(dialog))
        dialog.setCanceledOnTouchOutside(false)
        // Neither back nor outside taps close it; only the close icon or one of the two buttons
        // does.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * 观看激励视频
     */
    private fun showVideoRewardAd() {

        // Each video gets a new request id, and StartDoubleVideoListener receives the ad result.
        ToastHelper.showToast("加载中，请稍后~")
        adVideoRewardRequestId = UUID.randomUUID().toString()
        val adId = videoRewardAdId.toString()
        AdReporter.showActivityAd(adId, adVideoRewardRequestId, requireActivity(), StartDoubleVideoListener())
    }

    /**
     * 绘制折线图
     */
    private fun refreshStepChart() {
        // Builds one value per key from DateHelper.dayKeys, using 0 for days with no stored row.
        // Example: keys d1..d7 with rows d3=4200 and d7=800 give [0,0,4200,0,0,0,800], so max is
        // 4200 and min stays 0.
        val list = ArrayList<Int>()
        val keys = DateHelper.dayKeys()
        for (dayKey in keys) {
            var found = 0
            for (record in dayStepList) {
                if (record.curDate == dayKey) {
                    found = 1
                    list.add(record.steps!!.toInt())
                }
            }
            if (found == 0) {
                list.add(0)
            }
        }
        // min starts at 0, so it changes only if a stored count is negative.
        var max = 0
        var min = 0
        for (steps in list) {
            if (max < steps) {
                max = steps
            }
            if (min > steps) {
                min = steps
            }
        }
        // yAxisLabels gets the bounds as strings; the keys become x labels and the list holds the
        // plotted points.
        val yLabels = scrollChartView.yAxisLabels("$max", "$min")
        scrollChartView.setData(keys.toTypedArray(), yLabels, list.toIntArray())
    }

    /**
     * 走路赚钱弹窗
     */
    private fun showEarnWayDialog() {
        // Static help text only; the dialog stays until its button is tapped because outside taps
        // are disabled.
        val context = requireContext()
        val dialog = Dialog(context, R.style.NewADDialogStyle)
        val view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_earn_way, null)
        val tvButton = view.findViewById<TextView>(R.id.tv_button)
        val tvEarnWay1 = view.findViewById<TextView>(R.id.tv_earn_way1)
        val tvEarnWay2 = view.findViewById<TextView>(R.id.tv_earn_way2)
        val tvEarnWay3 = view.findViewById<TextView>(R.id.tv_earn_way3)
        val tvEarnWay4 = view.findViewById<TextView>(R.id.tv_earn_way4)
        tvEarnWay1.text = Html.fromHtml("<font color='#333333'>【走路赚钱】</font>用户每天运动产生的步数可以兑换金币，金币可以在APP中提现，10000金币=1元现金。当日步数每天24:00清零，当日不兑换则失效。每日登陆频率越高，步数统计更准确。")
        tvEarnWay2.text = Html.fromHtml("<font color='#333333'>【做任务赚钱】</font>参加APP内的任务、活动，观看趣味视频，每天可获得大量金币奖励，玩得越多，赚得越多。")
        tvEarnWay3.text = Html.fromHtml("<font color='#333333'>【邀请好友赚钱】</font>邀请新用户成功提现，并在赚金币页面填写邀请人的邀请码，邀请人即可获得大额现金奖励。")
        tvEarnWay4.text = Html.fromHtml("<font color='#333333'>【幸运奖励】</font>每天会根据用户使用APP内功能的频次和时长，产生额外奖励，使用频繁的用户将有更大机率在抽奖中获得手机、现金奖励。")
        tvButton.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(view)
        dialog.setOnShowListener(FullWidthDialogListener(dialog))
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * 刷新金币风暴
     */
    override fun onStormLoaded(level: Int) {
        // Marks storm data as present, stores the level and redraws the seven items.
        hasStormData = true
        stormLevel = level
        updateStormView()
    }

    /**
     * Reports the failure with the level counted from 1 and status -1, the same encoding
     * playStormLevel uses with status 1. Example: level 2 is sent as "3".
     */
    override fun onBarrierFailed(level: Int) {
        val values = HashMap<String, String>()
        values["level"] = (level + 1).toString()
        values["status"] = (-1).toString()
        PlaceholderApi.INSTANCE.doNothing(values)
    }

    /**
     * 登录成功回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginEvent: LoginEvent) {
        // Zeroing the reading count lets a later onResume request the reading reward again after
        // login.
        PrefsHelper.saveInt(requireContext(), readNumKey, 0)

        // 重新请求双倍信息
        loadUserInfo()
        // 重新请求风暴关卡
        mainPresenter!!.loadStorm()
        // 重新刷新顶部气泡
        loadStormInfo()
        // 倒计时开始
        resetCountdown()
    }

    /**
     * 金币改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(changeGoldBean: ChangeGoldBean) {
        // A gold change redraws animations, storm rewards and bubble numbers, since all of them
        // are computed from the cached user's point and startDoublePoint.
        initAnimations()
        updateStormView()
        updateTopGoldFromUser()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(closeAdBean: CloseAdBean) {
        // Removes the home feed ad views; isAdLoaded stays true, so this instance does not request
        // the ad again.
        ll_ad_content?.removeAllViews()
        ll_ad_content?.visibility = View.GONE
    }

    /**
     * 提现倒计时剩余秒数
     */
    public var countdownSeconds : Long = 0



    /**
     * Service count plus the stored offset, as drawn on screen; submitSteps encrypts this value,
     * not its own argument.
     */
    private var todaySteps = 0
    /** The service's count last shown, without the stored offset. */
    private var serviceSteps = 0
    /**
     * Seven values, one per storm item; items 0 to 5 show calculateReward of their value, and the
     * last shows a gift label instead.
     */
    private var stormThresholds = arrayOf(600, 1000, 2000, 3000, 5000, 7000, 10000)
    /**
     * Read and written only through getStartMillis and setStartMillis.
     */
    private var startMillis: Long = 0
    /**
     * Set in onCreateView when the stored active date is not today; initDeviceId and OnSupport
     * then add eventType 6 to the report.
     */
    private var isNewDay: Boolean = false
    /**
     * Poll timer and task, managed through the companion accessors; onDestroy cancels the timer.
     */
    private var uiRefreshTimer: Timer? = null
    private var uiRefreshTask: TimerTask? = null

    /**
     * Clock task and its timer, recreated by startClockAndRefresh with a one-second period.
     */
    private var clockTask: TimerTask? = null
    private var clockTimer: Timer? = null
    /**
     * Guards ensureStepService so the service is bound and started at most once per fragment
     * instance.
     */
    private var isStepServiceStarted: Boolean = false
    private var needsGoldCheck: Boolean = false

    /**
     * Top bubble data, null until setTopInfoList runs; updateTopGoldLabels and
     * updateTopGoldFromUser do nothing while it is null.
     */
    private var topInfoList: ArrayList<ShowTopInfoBean>? = null

    /**
     * 初始化 View 控件
     */
    private fun bindViews(rootView: View) {
        // Looks up all views once per view creation; the ad switch decides which entry points are
        // shown.
        tvStartDouble = rootView.findViewById(R.id.tv_start_double)
        ivH5 = rootView.findViewById(R.id.tv_h5)
        ivRace = rootView.findViewById(R.id.iv_race)
        ivPhoneLottery = rootView.findViewById(R.id.iv_phone_lottery)

        rlTimer = rootView.findViewById(R.id.rl_timer)
        tvTimer = rootView.findViewById(R.id.tv_timer)

        tvDownload = rootView.findViewById(R.id.tv_download)

        llGuagua = rootView.findViewById(R.id.ll_guagua)
        llCollect = rootView.findViewById(R.id.ll_collect)
        llWakuang = rootView.findViewById(R.id.ll_wakuang)
        llFanpai = rootView.findViewById(R.id.ll_fanpai)
        llZhuanzhuan = rootView.findViewById(R.id.ll_zhuanzhuan)
        llRead = rootView.findViewById(R.id.ll_read)


        // With ads off, the collect section and both floating icons are hidden and their
        // animations never start.
        if (AdShowSwitch.isAdEnabled()) {
            llCollect.visibility = View.VISIBLE
            ViewAnimations.bounce(ivRace)
            ViewAnimations.shake(ivPhoneLottery)
            ivRace.visibility = View.VISIBLE
            ivPhoneLottery.visibility = View.VISIBLE
        } else {
            llCollect.visibility = View.GONE
            ivRace.visibility = View.GONE
            ivPhoneLottery.visibility = View.GONE
        }
        llStepData = rootView.findViewById(R.id.ll_step_data)
        rlEarnWay = rootView.findViewById(R.id.rl_earn_way)
        scrollView = rootView.findViewById(R.id.scrollView)
        llStorm = rootView.findViewById(R.id.ll_storm)
        tvWithdraw = rootView.findViewById(R.id.tv_withdraw)

        if (AdShowSwitch.isAdEnabled()) {
            rlEarnWay.visibility = View.VISIBLE
            tvWithdraw.visibility = View.VISIBLE
        } else {
            rlEarnWay.visibility = View.GONE
            tvWithdraw.visibility = View.GONE
        }
        //顶部气泡
        tvTopGold1 = rootView.findViewById(R.id.tv_top_gold1)
        tvTopGold2 = rootView.findViewById(R.id.tv_top_gold2)
        tvTopGold3 = rootView.findViewById(R.id.tv_top_gold3)
        tvTopTurntable = rootView.findViewById(R.id.iv_top_turntable)
        llStormCheck = rootView.findViewById(R.id.ll_storm_check)

        // Cleared first so a recreated view does not append the same views a second time.
        topGoldViews.clear()
        topGoldViews.add(tvTopGold1)
        topGoldViews.add(tvTopGold2)
        topGoldViews.add(tvTopGold3)
        topGoldViews.add(tvTopTurntable)

        //每天行走状态
        tvTodayStepNum = rootView.findViewById(R.id.tv_today_step_num)
        tvGetGold = rootView.findViewById(R.id.tv_getgold)
        tvEarnWay = rootView.findViewById(R.id.tv_earn_way)
        // 根据开关设置兑换按钮是否显示
        tvGetGold.visibility = if (!AdShowSwitch.isAdEnabled()) View.INVISIBLE else View.VISIBLE
        //金币风暴关卡
        seizeGoldItem1 = rootView.findViewById(R.id.seize_gold_item1)
        seizeGoldItem2 = rootView.findViewById(R.id.seize_gold_item2)
        seizeGoldItem3 = rootView.findViewById(R.id.seize_gold_item3)
        seizeGoldItem4 = rootView.findViewById(R.id.seize_gold_item4)
        seizeGoldItem5 = rootView.findViewById(R.id.seize_gold_item5)
        seizeGoldItem6 = rootView.findViewById(R.id.seize_gold_item6)
        seizeGoldItem7 = rootView.findViewById(R.id.seize_gold_item7)

        // Cleared and refilled in level order for the same reason as the bubble list.
        seizeGoldViews.clear()
        seizeGoldViews.add(seizeGoldItem1)
        seizeGoldViews.add(seizeGoldItem2)
        seizeGoldViews.add(seizeGoldItem3)
        seizeGoldViews.add(seizeGoldItem4)
        seizeGoldViews.add(seizeGoldItem5)
        seizeGoldViews.add(seizeGoldItem6)
        seizeGoldViews.add(seizeGoldItem7)

        //行走数据
        tvTodayStepCourse = rootView.findViewById(R.id.tv_today_step_course)
        tvTodayHour = rootView.findViewById(R.id.tv_today_hour)
        tvTodayMinute = rootView.findViewById(R.id.tv_today_min)
        tvTodayStepPower = rootView.findViewById(R.id.tv_today_step_power)
        rlDataDetail = rootView.findViewById(R.id.rl_data_detail)
        //每周赚钱折线图、双倍显示价格
        lavDoubleGold = rootView.findViewById(R.id.lav_double_gold)
        lavPeopleRun = rootView.findViewById(R.id.lav_people_run)
        scrollChartView = rootView.findViewById(R.id.scroll_chart_main)
        // Home feed container used by updateAdContainer, loadAd and the CloseAdBean handler.
        ll_ad_content = rootView.findViewById(R.id.ll_ad_content)

    }

    /**
     * 首页定时刷新顶部数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(topInfoBean: TopRefreshBean) {
        // Type 1 restarts the one-second bubble refresh; any other type stops it until the next
        // type 1 event or startClockAndRefresh.
        if (topInfoBean.type == 1) {
            startChartTimer()
        } else {
            stopChartTimer()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(startUse: StartUseEvent) {
        // Restarts the countdown so the timer row can appear now that tracking has begun.
        resetCountdown()
        // The new-user dialogs are the queue's first: once they are done, the next queued dialog shows.
        DialogQueue.dispatchShown(DialogQueue.flagFirst)
    }

    /**
     * Applies an absolute size in dp (the true flag) to the characters from start up to end.
     * Example: "1234步" with start 4 and end 5 enlarges only the last character. A null view is
     * skipped.
     */
    private fun setSpannedText(textView: TextView?, fill: String, size: Int, start: Int, end: Int) {
        val spannable = SpannableString(fill)
        spannable.setSpan(
            AbsoluteSizeSpan(size, true),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textView?.setText(spannable)
    }

    /**
     * 提现倒计时任务，每秒在主线程刷新显示
     */
    class WithdrawCountdownTask(@JvmField val fragment: MainFragment) : TimerTask() {
        /**
         * Runs on the Timer's background thread and only posts a WithdrawCountdownTick to the UI
         * thread; while the fragment has no activity the tick is skipped.
         */
        override fun run() {
            val activity: Activity? = fragment.activity
            activity?.runOnUiThread(WithdrawCountdownTick(this))
        }
    }


    /**
     * Left empty; the data loads are started from onCreateView instead.
     */
    override fun loadData() {}


    /**
     * Called from outside; while true, a level-0 result goes to pendingBarrier instead of a
     * dialog.
     */
    fun blockStormDialog(blocked: Boolean) {
        isStormDialogBlocked = blocked
    }

    /**
     * 上报关卡并播放对应广告：第一关插屏，其余关卡激励视频
     */
    private fun playStormLevel(level: Int) {
        // Reports the start with the level counted from 1 and status 1. It then plays an
        // interstitial for level 0 or a reward video for any other level, each with a new request
        // id, and hands the level to the listener.
        val values = HashMap<String, String>()
        values["level"] = (level + 1).toString()
        values["status"] = "1"
        PlaceholderApi.INSTANCE.doNothing(values)
        if (level != 0) {
            ToastHelper.showToast("加载中，请稍后~")
            adBarrierRewardRequestId = UUID.randomUUID().toString()
            AdReporter.showActivityAd(barrierRewardAdId.toString(), adBarrierRewardRequestId, requireActivity(), VideoAdListener(this, level))
        } else {
            ToastHelper.showToast("加载中，请稍后~")
            adNormalInsertRequestId = UUID.randomUUID().toString()
            AdReporter.showInterstitial(normalInsertAdId.toString(), adNormalInsertRequestId, requireActivity(), InsertAdListener(this, level))
        }
    }

    /**
     * 提交步数兑换金币
     */
    private fun submitSteps(stepNumber:Int) {
        // The stepNumber argument only reaches ErrorStatConsumer; the value sent is todaySteps as
        // a string, encrypted with the cached user's stepSalt, which is null when no user is
        // cached.
        if (isSubmittingSteps) {
            ToastHelper.showToast("网络加载超时，请稍后再试")
            return
        }
        isSubmittingSteps = true
        val stepCountStr = todaySteps.toString()
        val salt = UserInfoCache.userBean?.stepSalt
        val encrypted = AesCipher.encrypt(stepCountStr,salt)
        StepGoldRequest.submitStepGold(encrypted).subscribe(GoldResultConsumer(this), ErrorStatConsumer(this, stepNumber))
    }


    /**
     * 今日已领取过时，减去已领取的步数
     */
    private fun adjustStepsForClaim(currentSteps: Int): Int {
        // Subtracts the steps already exchanged only when the stored claim date is today. Example:
        // claim date today, 3000 stored and 4500 current give 1500; with yesterday's date, 4500 is
        // returned unchanged.
        val lastClaimDate = PrefsHelper.getStringValue(MyApplication.appContext!!, lastGetGoldTimeKey)
        var steps = currentSteps
        if (!TextUtils.isEmpty(lastClaimDate) && lastClaimDate == DateHelper.todayDate()) {
            steps -= PrefsHelper.getIntValue(requireContext(), lastGetGoldStepsKey)
        }
        return steps
    }

    /**
     * 将步数换算为公里数，保留两位小数
     */
    private fun formatDistance(step: Int): String {
        // 步幅约 0.6 米
        val km = (step * 0.6) / 1000.0
        // Two decimals of step * 0.6 / 1000: 5000 steps give "3.00".
        return String.format("%.2f", km)
    }

    /**
     * 将步数换算为运动小时数
     */
    private fun formatHours(step: Int): String {
        // Whole hours of step * 0.6 / 3600, zero-padded below 10: 10000 steps give 6000 / 3600 =
        // 1.67, shown as "01".
        val hours = (step * 0.6) / 60 / 60
        val hourInt = hours.toInt()
        return if (hourInt < 10) "0$hourInt" else hourInt.toString()
    }

    /**
     * 将步数换算为运动分钟数
     */
    private fun formatMinutes(step: Int): String {
        // Minutes within the hour of step * 0.6 / 60: 10000 steps give 100 % 60 = 40, shown as
        // "40"; 500 steps give 5, shown as "05".
        val minutes = (step * 0.6) / 60 % 60
        val minuteInt = minutes.toInt()
        return if (minuteInt < 10) "0$minuteInt" else minuteInt.toString()
    }

    /**
     * 将步数换算为卡路里消耗
     */
    private fun formatCalories(step: Int): String {
        // Minutes from step * 0.6 / 60, times 200 / 60, truncated: 10000 steps give 100 * 200 / 60
        // = 333.
        val minutes = (step * 0.6) / 60
        val calories = minutes * 200 / 60
        return calories.toInt().toString()
    }

    /**
     * 计步数据的显示状态
     */
    private fun updateTodayStats(serviceCount: Int) {
        // Reads the stored offset on every call, so a daily reset by syncPreferenceKeys shows on
        // the next redraw; StepCounter.stepCount also receives the total, for use outside this
        // fragment.
        val stepOffset = PrefsHelper.getIntValue(MyApplication.appContext!!, UserInfoCache.stepUserKey)
        // The displayed total is the service count plus the offset stored under stepUserKey.
        // syncPreferenceKeys zeroes that offset whenever the stored date is not today.
        serviceSteps = serviceCount
        todaySteps = serviceCount + stepOffset
        StepCounter.stepCount = todaySteps

        var tempStr = "$todaySteps" + "步"
        // Only the last character, the step unit, is set at 16 dp; the next two labels enlarge
        // their two-character units at 11 dp.
        setSpannedText(tvTodayStepNum, tempStr, 16, tempStr.length - 1, tempStr.length)
        tempStr = formatDistance(todaySteps) + "公里"
        setSpannedText(tvTodayStepCourse, tempStr, 11, tempStr.length - 2, tempStr.length)
        tvTodayHour.text = formatHours(todaySteps)
        tvTodayMinute.text = formatMinutes(todaySteps)
        tempStr = formatCalories(todaySteps) + "千卡"
        setSpannedText(tvTodayStepPower, tempStr, 11, tempStr.length - 2, tempStr.length)

        // The button reflects steps not yet exchanged today. Example: 4500 in total with 3000
        // exchanged leaves 1500, so the label shows calculateReward on 750; fewer than 100 left
        // shows the keep-going text and stops the pulse.
        val adjustedSteps = adjustStepsForClaim(todaySteps)
        if (adjustedSteps < 100) {
            tvGetGold.clearAnimation()
            tvGetGold.setText("继续努力")
        } else {
            // 可以兑换
            if (tvGetGold.animation == null && AdShowSwitch.isAdEnabled()) {
                // Pulsing starts only when no animation is attached and ads are enabled, so
                // repeated updates do not restart it.
                ViewAnimations.pulse(tvGetGold)
            }
            tvGetGold.setText(
                "兑换" + RewardCalculator.calculateReward(
                    (UserInfoCache.userBean?.point!!).toLong(),
                    UserInfoCache.userBean?.startDoublePoint ?: 0,
                    (adjustedSteps.toLong()) / 2
                ) + "金币"
            )
        }
    }

    /**
     * 金币风暴view
     */
    private fun updateStormView() {
        // Each item falls into one of three states. Example: stormLevel 3 makes items 0 to 2 gray
        // and passed, item 3 current with a star, and items 4 to 6 upcoming, with the last shown
        // as a chest.
        if (AdShowSwitch.isAdEnabled()) {
            llStormCheck.visibility = View.VISIBLE
        } else {
            llStormCheck.visibility = View.GONE
        }
        llStorm.visibility = View.VISIBLE
        for (i in stormThresholds.indices) {
            val itemView = seizeGoldViews[i]
            val tvSuspension = itemView.findViewById<TextView>(R.id.tv_suspension)
            val ivIcon = itemView.findViewById<ImageView>(R.id.iv_seize_gold_icon)
            val tvItemGold = itemView.findViewById<TextView>(R.id.tv_seize_gold_num)
            val tvGiftDesc = itemView.findViewById<TextView>(R.id.tv_seize_gold_des)

            // Any floating label animation is reset before the state is reapplied.
            ViewAnimations.hideSuspension(tvSuspension)

            // Only the first six items show numeric rewards; the seventh always reads as a mystery
            // gift.
            if (i < 6) {
                tvSuspension.text = "+" + RewardCalculator.calculateReward(UserInfoCache.userBean!!.point.toLong(), UserInfoCache.userBean!!.startDoublePoint, stormThresholds[i].toLong()) + "金币"
                tvItemGold.text = RewardCalculator.calculateReward(UserInfoCache.userBean!!.point.toLong(), UserInfoCache.userBean!!.startDoublePoint, stormThresholds[i].toLong()).toString()
            } else {
                tvSuspension.text = "神秘礼物"
                tvItemGold.text = "神秘\n礼物"
            }

            if (i < stormLevel) {
                tvItemGold.visibility = View.VISIBLE
                ivIcon.setImageResource(R.drawable.icon_storm_gold_gray)
                tvSuspension.visibility = View.INVISIBLE
                tvGiftDesc.text = "已过关"
                tvGiftDesc.setTextColor(resources.getColor(R.color.c999999))
                // At stormLevel 7 every item is passed and labelled as cleared.
                if (stormLevel == 7) tvGiftDesc.text = "通关"
            } else if (i == stormLevel) {
                tvItemGold.visibility = View.GONE
                // The last item shows the chest icon even when it is the current one.
                if (i == stormThresholds.size - 1) {
                    ivIcon.setImageResource(R.drawable.icon_storm_chest)
                } else {
                    ivIcon.setImageResource(R.drawable.icon_double_star)
                }
                tvSuspension.visibility = View.VISIBLE
                tvGiftDesc.text = "当前关卡"
                tvGiftDesc.setTextColor(resources.getColor(R.color.c333333))
            } else {
                if (i == stormThresholds.size - 1) {
                    tvItemGold.visibility = View.GONE
                    ivIcon.setImageResource(R.drawable.icon_storm_chest)
                } else {
                    tvItemGold.visibility = View.VISIBLE
                    ivIcon.setImageResource(R.drawable.icon_storm_gold_light)
                }
                tvSuspension.visibility = View.INVISIBLE
                tvSuspension.text = RewardCalculator.calculateReward(UserInfoCache.userBean!!.point.toLong(), UserInfoCache.userBean!!.startDoublePoint, stormThresholds[i].toLong()).toString()
                if (stormLevel == 7) {
                    tvGiftDesc.text = "BOSS战"
                } else {
                    tvGiftDesc.text = "第" + (i + 1) + "关"
                }
                tvGiftDesc.setTextColor(resources.getColor(R.color.c333333))
            }
        }
    }

    /**
     * 顶部气泡显示
     */
    private fun updateTopGoldLabels() {
        // Bubbles with status 1 are hidden. The others show a reward number (randomType 1), a star
        // (2) or an icon chosen by h5Type 1 to 6 (3); an h5Type outside 1..6 leaves the previous
        // background in place.
        if (topInfoList == null) return
        for (i in topGoldViews.indices) {
            val item = topInfoList!![i]
            val tv = topGoldViews[i]
            if (item.status == 1) {
                tv.visibility = View.GONE
                continue
            }
            tv.visibility = View.VISIBLE
            
            when (item.randomType) {
                1 -> {
                    tv.setBackgroundResource(R.drawable.bg_main_fragment_top_gold)
                    tv.text = RewardCalculator.calculateReward(UserInfoCache.userBean!!.point.toLong(), UserInfoCache.userBean!!.startDoublePoint, item.point.toLong()).toString()
                }
                2 -> {
                    tv.text = ""
                    tv.setBackgroundResource(R.drawable.icon_main_top_star)
                }
                3 -> {
                    tv.text = ""
                    when (item.h5Type) {
                        1 -> tv.setBackgroundResource(R.drawable.icon_main_h5png)
                        2 -> tv.setBackgroundResource(R.drawable.icon_main_top_turntable)
                        3 -> tv.setBackgroundResource(R.drawable.icon_main_top_wakuang)
                        4 -> tv.setBackgroundResource(R.drawable.icon_main_top_fanpai)
                        5 -> tv.setBackgroundResource(R.drawable.icon_main_top_read)
                        6 -> tv.setBackgroundResource(R.drawable.icon_main_top_guagua)
                    }
                }
            }
        }
    }

    /**
     * 加载顶部气泡信息
     */
    private fun loadStormInfo() {
        // Does nothing with ads off. The top bubble list goes to TopInfoListConsumer and errors to
        // RetryOnErrorConsumer; exceptions raised while subscribing are dropped.
        try {
            if (!AdShowSwitch.isAdEnabled()) return
            ShowTopRequest.fetchShowTop(HashMap<String, String>()).subscribe(TopInfoListConsumer(this), RetryOnErrorConsumer(this))
        } catch (e: Exception) {
        }
    }


    /**
     * Timer and task that run updateTopGoldFromUser once per second on the UI thread.
     */
    private var chartTimer: Timer? = null
    private var chartTimerTask: TimerTask? = null

    private fun startChartTimer() {
        // Cancels any previous task and timer, so repeated calls from startClockAndRefresh and
        // from TopRefreshBean leave exactly one running.
        if (chartTimerTask != null) {
            chartTimerTask!!.cancel()
            chartTimerTask = null
        }
        if (chartTimer != null) {
            chartTimer!!.cancel()
            chartTimer = null
        }
        chartTimerTask = object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread { updateTopGoldFromUser() }
            }
        }
        chartTimer = Timer()
        chartTimer!!.schedule(chartTimerTask, 0, 1000)
    }

    /**
     * The null-aware cancels make a second call a no-op.
     */
    private fun stopChartTimer() {
        chartTimerTask?.cancel()
        chartTimer?.cancel()
        chartTimerTask = null
        chartTimer = null
    }

    /**
     * 上报设备标识，取不到设备ID时通过 MdidSdk 获取 oaid
     */
    private fun initDeviceId() {
        // On the same day, nothing is reported once uploadIdNewDayKey holds 1; on a new day the
        // report always goes out with eventType 6. With no readable device id, the identifier SDK
        // is started and OnSupport reports its oaid instead.
        if (!isNewDay) {
            if (PrefsHelper.getIntWithDefault(requireContext(), MainActivity.uploadIdNewDayKey, 0) == 1) {
                return
            }
        }
        if (TextUtils.isEmpty(DeviceInfo.getDeviceId(requireContext()))) {
            MdidSdkHelper.InitSdk(requireContext(), true, this)
        } else {
            val paramMap = HashMap<String, String>()
            if (isNewDay) {
                paramMap["eventType"] = "6"
            }
            paramMap["androidId"] = DeviceInfo.getDeviceId(requireContext())
            ActiveEventReporter.report(paramMap)
        }
    }

    /**
     * The button amount is calculateReward on point, like the other reward labels; llLight and
     * uniqueNo are only passed on to BarrierRewardClickListener. Any exception while building the
     * dialog means it is not shown.
     */
    private fun showPointSuccessDialog(uniqueNo: String, point: Long, llLight: View) {
        try {
            val balance = RewardCalculator.calculateReward(
                UserInfoCache.userBean!!.point.toLong(),
                UserInfoCache.userBean!!.startDoublePoint,
                point
            ).toInt()
            val dialog = Dialog(context!!, R.style.ADDialogStyle)
            val view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_select_point_success, null)
            val tvButton = view.findViewById<TextView>(R.id.tv_button)
            val myGold = view.findViewById<TextView>(R.id.tv_my_gold)

            val ivClose = view.findViewById<ImageView>(R.id.iv_close)
            val tvClose = view.findViewById<TextView>(R.id.tv_cancel)
            // Shows the current balance as points ≈ money in yuan.
            myGold.text = UserInfoCache.userBean?.point.toString() + "≈" + UserInfoCache.userBean?.money.toString() + "元"
            // fl_ad_content is reassigned by each dialog, so it always points to the most recently
            // built one.
            fl_ad_content = view.findViewById(R.id.fl_ad_content)
            if (AdShowSwitch.isAdEnabled()) {
                val adId = popFeedAdId.toString()
                val requestId = UUID.randomUUID().toString()
                AdReporter.requestFeedAd(adId, requestId, fl_ad_content)
            } else {
                fl_ad_content.visibility = View.GONE
            }

            ViewAnimations.breathe(tvButton)
            tvButton.setText("看视频领取" + balance + "金币")
            ivClose.setOnClickListener { dialog.dismiss() }
            tvClose.setOnClickListener { dialog.dismiss() }

            tvButton.setOnClickListener(BarrierRewardClickListener(this, dialog, llLight, uniqueNo))
            dialog.setContentView(view)
            dialog.setOnShowListener(FullScreenDialogListener(dialog))
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * 金币风暴关卡结果回调
     */
    override fun onBarrierResult(level: Int, barrier: BarrierBean) {
        // The new balance is cached and saved before any dialog, so every label reads the updated
        // point.
        UserInfoCache.userBean!!.money = barrier.money
        UserInfoCache.userBean!!.point = barrier.point
        UserInfoCache.saveUserBean(UserInfoCache.userBean!!)

        // With all levels already passed, the result is shown without advancing the level or
        // redrawing.
        if (stormLevel == 7) {
            showStormSuccessDialog(barrier)
            return
        }
        // The server answers for the level played, so the next playable level is level + 1. The view is redrawn
        // before the dialog appears.
        stormLevel = level + 1
        updateStormView()
        // Any value other than 1 becomes -1. Example: 0 turns into -1, which later suppresses the
        // loading toast in showStormSuccessDialog; the double button needs 1 either way.
        if (barrier.accessDoublePoint != 1) {
            barrier.accessDoublePoint = -1
        }
        // Only the first level (level == 0) can be held back. While blockStormDialog(true) is in
        // effect, its result is kept in pendingBarrier instead of being shown.
        if (level != 0) {
            showStormSuccessDialog(barrier)
        } else if (isStormDialogBlocked) {
            pendingBarrier = barrier
        } else {
            showStormSuccessDialog(barrier)
        }
    }

    /** 过关成功弹窗（accessDoublePoint = 1 时可翻倍）
     * @param barrier
     */
    private fun showStormSuccessDialog(barrier: BarrierBean?) {
        // The countdown starts at 4 while its label starts at "3". The Ref wrappers give
        // CountdownTask and both click listeners shared, mutable access to the count, the views
        // and the timer.
        try {
            val dialog = Dialog(context!!, R.style.ADDialogStyle)
            val root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_storm_success, null)
            val ivGift = root.findViewById<ImageView>(R.id.iv_gift)
            val ivX2 = root.findViewById<ImageView>(R.id.iv_x2)
            val tvGiftDes = root.findViewById<TextView>(R.id.tv_gift_des)
            val tvButton = root.findViewById<TextView>(R.id.tv_button)
            val tvMyGold = root.findViewById<TextView>(R.id.tv_my_gold)
            val tvCountdown = root.findViewById<TextView>(R.id.tv_countdownNum)
            val ivClose = root.findViewById<ImageView>(R.id.iv_close)
            fl_ad_content = root.findViewById(R.id.fl_ad_content)
            ViewAnimations.rotate(root.findViewById(R.id.iv_light))

            val countdown = Ref.IntRef()
            countdown.element = 4
            val stormTimer = Ref.ObjectRef<Timer>()
            stormTimer.element = Timer()
            val stormTask = Ref.ObjectRef<CountdownTask>()
            stormTask.element = CountdownTask(this, countdown, Ref.ObjectRef<TextView>().apply { element = tvCountdown }, barrier,
                Ref.ObjectRef<TextView>().apply { element = tvButton }, Ref.ObjectRef<ImageView>().apply { element = ivClose }, stormTimer)
            stormTimer.element.schedule(stormTask.element, 0, 1000)

            ivClose.setOnClickListener(DismissPopupClickListener(this, stormTask, stormTimer, dialog))

            if (barrier != null) {
                // Status 1 is a prize of 10 fragments, also broadcast as StormLuckBean(10); any
                // other status shows the gold received.
                if (barrier.status == 1) {
                    ivGift.setImageResource(R.drawable.icon_big_huawei)
                    tvGiftDes.text = Html.fromHtml("恭喜获得<font color='#FFED54'>10</font>手机碎片")
                    EventBus.getDefault().post(StormLuckBean(10))
                } else {
                    ivGift.setImageResource(R.drawable.icon_big_gold)
                    tvGiftDes.text = Html.fromHtml("恭喜获得<font color='#FFED54'>" + barrier.receivePoint + "</font>金币")
                }

                tvButton.setOnClickListener(BarrierDoubleClickListener(this, barrier, stormTask, stormTimer, dialog))

                if (AdShowSwitch.isAdEnabled()) {
                    val adId = popFeedAdId.toString()
                    val requestId = UUID.randomUUID().toString()
                    AdReporter.requestFeedAd(adId, requestId, fl_ad_content)
                } else {
                    fl_ad_content.visibility = View.GONE
                }

                // The double action needs accessDoublePoint 1 and ads enabled; otherwise the
                // button is gray. isClickable is cleared after setOnClickListener because setting
                // a listener makes the view clickable again.
                if (barrier.accessDoublePoint == 1 && AdShowSwitch.isAdEnabled()) {
                    tvButton.text = "奖励翻倍"
                    ivX2.visibility = View.VISIBLE
                    tvButton.setBackgroundResource(R.drawable.bg_luck_rule_button)
                    ViewAnimations.breathe(tvButton)
                } else {
                    tvButton.setBackgroundResource(R.drawable.bg_round_gray_20)
                    tvButton.isClickable = false
                    ivX2.visibility = View.GONE
                    tvButton.text = "开心收下"
                }

                // Shows the balance carried by the result itself.
                tvMyGold.text = barrier.point.toString() + "≈" + barrier.money + "元"
                tvCountdown.text = "3"

                dialog.setContentView(root)
                dialog.setOnShowListener(StormDialogShowListener(dialog))
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)

                // The loading toast appears unless accessDoublePoint is -1.
                if (barrier.accessDoublePoint != -1) {
                    ToastHelper.showToast("加载中，请稍后~")
                }
                // 延迟显示弹窗
                Handler(Looper.getMainLooper()).postDelayed({ dialog.show() }, 150)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 步数兑换弹窗
     */
    private fun showSelectSuccessDialog(steps: Int?) {
        // The gold offered is calculateReward on half the steps, so 1500 steps pass 750. A null
        // steps value or a missing cached user throws inside the try, and then no dialog appears.
        try {
            val gold = RewardCalculator.calculateReward(
                UserInfoCache.userBean!!.point.toLong(),
                UserInfoCache.userBean!!.startDoublePoint,
                (steps!!.toLong()) / 2
            ).toInt()
            val dialog = Dialog(context!!, R.style.ADDialogStyle)
            val view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_success, null)
            val tvButton = view.findViewById<TextView>(R.id.tv_button)
            val myGold = view.findViewById<TextView>(R.id.tv_my_gold)

            val ivClose = view.findViewById<ImageView>(R.id.iv_close)
            val tvCloseTask = view.findViewById<TextView>(R.id.tv_cancel)
            ViewAnimations.breathe(tvButton)
            myGold.text = UserInfoCache.userBean?.point.toString() + "≈" + UserInfoCache.userBean?.money.toString() + "元"
            tvButton.setText("看视频兑换" + gold + "金币")
            ivClose.setOnClickListener { dialog.dismiss() }
            tvCloseTask.setOnClickListener { dialog.dismiss() }

            fl_ad_content = view.findViewById(R.id.fl_ad_content)
            if (AdShowSwitch.isAdEnabled()) {
                val adId = popFeedAdId.toString()
                val requestId = UUID.randomUUID().toString()
                AdReporter.requestFeedAd(adId, requestId, fl_ad_content)
            } else {
                fl_ad_content.visibility = View.GONE
            }

            // The claim is submitted when the reward video completes; closing it dismisses the
            // dialog. submitSteps ignores taps while a previous submission is pending.
            tvButton.setOnClickListener(BarrierRewardClick(this, dialog, steps))
            dialog.setContentView(view)
            dialog.setOnShowListener(FullWidthDialogAltListener(dialog))
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        } catch (e: Exception) {
        }
    }
}
