/*
 * Drives a daily step-race screen with three step tiers: 1000, 3000 and 8000. onCreate binds views
 * and listeners, then loadRaceInfo either renders a cached RaceBean for the selected tier or
 * requests it through RaceRequest. updateRaceUi fills the today, tomorrow and yesterday panels
 * from the bean's status flags, from participant and pool figures computed locally, and from
 * yesterday's stored step count. A TimeBean event on the EventBus clears all three cached beans
 * and reloads, and a single Timer runs RaceDayCountdownTimerTask every second until onDestroy
 * cancels it. Two dialog builders show enrollment success and a gold reward, wiring their buttons
 * to listener classes, some of which share Ref holders.
 */
package com.jalrarix.walke.view.activity

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.jallenia.walker.R
import com.jalrarix.walke.base.BaseActivity
import com.jalrarix.walke.model.bean.GetGoldBean
import com.jalrarix.walke.model.bean.RaceBean
import com.jalrarix.walke.model.bean.TimeBean
import com.jalrarix.walke.view.weight.RunHalfViewGroup

import ad.sdk.adapter.AdReporter
import ad.sdk.adapter.AdShowSwitch
import ad.sdk.adapter.UserInfoCache
import app.api.RaceRequest
import app.step.StepCounter
import app.config.DateHelper
import app.stepdb.StepRecordDatabase
import app.ui.callback.RaceSuccessDialogFullscreenListener
import app.ui.callback.RaceOption1000Listener
import app.ui.callback.RaceCloseClickListener
import app.ui.callback.RaceDayCountdownTimerTask
import app.ui.callback.RaceDataConsumer
import app.ui.callback.RaceDialogCloseListener
import app.ui.callback.RaceDoubleGoldClickListener
import app.ui.callback.RaceErrorHandler
import app.ui.callback.RaceOption3000Listener
import app.ui.callback.RaceOption8000Listener
import app.ui.callback.RaceReceiveClickListener
import app.ui.callback.RaceRuleClickListener
import app.ui.callback.RaceSubmitClickListener
import app.ui.callback.ShowDialogRunnable
import app.ui.callback.RaceRewardButtonClickListener
import app.ui.callback.RaceRewardCountdownTimerTask
import app.ui.callback.StormSuccessDialogFullscreenListener
import app.ads.RewardCalculator
import app.ads.ToastHelper
import app.ads.ViewAnimations

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

import kotlin.jvm.internal.Ref
import kotlin.math.pow

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RaceActivity : BaseActivity() {
    private lateinit var lavRun: LottieAnimationView
    private lateinit var tvRaceStep: TextView
    private lateinit var llGold: LinearLayout
    private lateinit var rlToday: RelativeLayout
    private lateinit var rlYesterday: RelativeLayout
    private lateinit var ivRule: ImageView
    /**
     * Tier selectors; updateRaceUi marks exactly one of them selected to match currentStep.
     */
    lateinit var tv1000: TextView
    lateinit var tv3000: TextView
    lateinit var tv8000: TextView
    private lateinit var tvRaceAfterDay: TextView
    private lateinit var tvRaceAfterDayDes: TextView
    lateinit var tvHour: TextView
    lateinit var tvMin: TextView
    lateinit var tvMill: TextView
    private lateinit var tvFreeEnrollGold: TextView
    lateinit var rlFreeEnroll: RelativeLayout
    private lateinit var tvRaceCurrentDay: TextView
    private lateinit var tvRaceGoingCompleteNum: TextView
    private lateinit var tvOngoingIncome: TextView
    private lateinit var tvRaceGoingJoinNum: TextView
    private lateinit var tvOngoingTotalRedWall: TextView
    private lateinit var tvRaceBeforeDay: TextView
    private lateinit var tvBeforeTotalIncome: TextView
    private lateinit var tvBeforeJoinNum: TextView
    lateinit var tvGetReward: TextView

    /**
     * Selected tier in steps. The code handles 1000, 3000 and 8000; any other value makes the tier
     * switches do nothing, and the point, reward and count helpers return 0 (or 1 for the
     * completer count).
     */
    var currentStep = 1000
    /**
     * Per-tier cache of the last RaceBean. A non-null entry lets loadRaceInfo render without a
     * request, and a TimeBean event resets all three to null.
     */
    var race1000: RaceBean? = null
    var race3000: RaceBean? = null
    var race8000: RaceBean? = null

    var startTime: Long = 0
    /**
     * Slot id passed to the feed-ad request in bindViews.
     */
    private var adSlotId = "5"
    /**
     * Created at most once by updateRaceUi, which only starts a timer while both this and
     * raceTimerTask are null; onDestroy cancels it.
     */
    var raceTimer: Timer? = null
    var raceTimerTask: TimerTask? = null

    private var rootView: View? = null

    /**
     * Renders every panel for the selected tier. raceBean must be non-null because the first
     * status check dereferences it with !!, and UserInfoCache must hold a user bean for the same
     * reason.
     */
    fun updateRaceUi(raceBean: RaceBean?) {
        when (currentStep) {
            1000 -> {
                tv1000.isSelected = true
                tv3000.isSelected = false
                tv8000.isSelected = false
            }

            3000 -> {
                tv1000.isSelected = false
                tv3000.isSelected = true
                tv8000.isSelected = false
            }

            8000 -> {
                tv1000.isSelected = false
                tv3000.isSelected = false
                tv8000.isSelected = true
            }
        }
        // reward uses the tier's per-join amount (5000, 6000 or 7000) and tomorrowReward uses the
        // tier's step points (300, 380 or 460). Each is passed to RewardCalculator with the user's
        // point and startDoublePoint, and both are later divided by 10000 for display in 元.
        val reward = RewardCalculator.calculateReward(UserInfoCache.getUserBean()!!.point.toLong(), UserInfoCache.getUserBean()!!.startDoublePoint, getRewardPerJoin().toLong()).toInt()
        val tomorrowReward = RewardCalculator.calculateReward(UserInfoCache.getUserBean()!!.point.toLong(), UserInfoCache.getUserBean()!!.startDoublePoint, getStepPoint().toLong()).toInt()
        // tomorrowStatus 1 hides the free-enroll button; any other value shows it.
        if (raceBean!!.tomorrowStatus == 1){
            rlFreeEnroll.visibility = View.GONE
        }else{
            rlFreeEnroll.visibility = View.VISIBLE
        }
        tvRaceStep.text = StepCounter.stepCount.toString()
        tvRaceAfterDay.text = DateHelper.tomorrowText()
        //明日参赛
        if (raceBean.tomorrowStatus == 0){
            var right = resources.getDrawable(R.drawable.icon_race_not_join)
            // setCompoundDrawables expects the drawable to already have bounds, so they are set to
            // its minimum size first.
            right.setBounds(0, 0, right.minimumWidth, right.minimumHeight)
            tvRaceAfterDay.setCompoundDrawables(null,null,right,null)
        }else{
            var right = resources.getDrawable(R.drawable.icon_race_join)
            right.setBounds(0, 0, right.minimumWidth, right.minimumHeight)
            tvRaceAfterDay.setCompoundDrawables(null,null,right,null)
        }

        // The description with pool and income figures is only filled when ads are enabled,
        // matching bindViews, which hides this view otherwise.
        if (AdShowSwitch.isAdEnabled()) {
            tvRaceAfterDayDes.text = Html.fromHtml(
                "达到<font color='#4753EC'>" + currentStep + "</font>步即可瓜分红包<br>红包池=报名人数<font color='#4753EC'>（" + getEnrollCount() + "）*" + (reward.toDouble() / 10000) + "元</font><br>免费报名<font color='#4753EC'>+" + (tomorrowReward.toDouble() / 10000) + "</font>元，" +
                        "预估收入<font color='#4753EC'>+" + (reward.toDouble() / 10000) + "</font>元"
            )
        }

        // Keeps a single countdown. The timer is created on the first render only, with no initial
        // delay and a 1000 ms period, even though updateRaceUi runs again on every tier switch and
        // reload.
        if (raceTimer == null && raceTimerTask == null) {
            raceTimer = Timer()
            raceTimerTask = RaceDayCountdownTimerTask(this)
            raceTimer?.schedule(raceTimerTask, 0, 1000)
        }
        tvFreeEnrollGold.text = "+$tomorrowReward"
        tvRaceCurrentDay.text = DateHelper.todayText()
        //今天参赛
        if (raceBean.todayStatus == 0){
            var right = resources.getDrawable(R.drawable.icon_race_not_join)
            right.setBounds(0, 0, right.minimumWidth, right.minimumHeight)
            tvRaceCurrentDay.setCompoundDrawables(null,null,right,null)
        }else{
            var right = resources.getDrawable(R.drawable.icon_race_join)
            right.setBounds(0, 0, right.minimumWidth, right.minimumHeight)
            tvRaceCurrentDay.setCompoundDrawables(null,null,right,null)
        }
        // getCompleteCount never returns less than 1, so the income division on the next line
        // cannot divide by zero.
        tvRaceGoingCompleteNum.text = DecimalFormat("#,###").format(getCompleteCount())
        // Per-person income is today's joiners × per-join amount ÷ completers, in Int arithmetic
        // with the quotient truncated before the /10000 conversion. Example at tier 1000, day
        // index 0: 20920 × 5000 = 104600000; with 910 completers that gives 114945, shown as
        // 11.49元.
        tvOngoingIncome.text =
            DecimalFormat("#,##0.##").format((getTodayJoinCount() * getRewardPerJoin() / getCompleteCount()).toDouble() / 10000)
                .toString() + "元"
        tvRaceGoingJoinNum.text = getTodayJoinCount().toString()
        // Pool total is today's joiners × per-join amount / 10000; for 20920 joiners at 5000 that
        // is 10460元.
        tvOngoingTotalRedWall.text =
            DecimalFormat("#,##0.##").format((getTodayJoinCount() * getRewardPerJoin()).toDouble() / 10000)
                .toString() + "元"
        //昨天参赛
        val right: Drawable
        if (raceBean.yesterdayStatus == 0){
            right = resources.getDrawable(R.drawable.icon_race_not_join)
            right.setBounds(0, 0, right.minimumWidth, right.minimumHeight)
            tvRaceBeforeDay.setCompoundDrawables(null,null,right,null)
        }else{
            right = resources.getDrawable(R.drawable.icon_race_join)
            right.setBounds(0, 0, right.minimumWidth, right.minimumHeight)
            tvRaceBeforeDay.setCompoundDrawables(null,null,right,null)
        }
        // Yesterday's steps come from the local step database. A missing record becomes 1, which
        // is below every tier threshold and so hides the reward button.
        val historyStep = StepRecordDatabase(this).findByDate(DateHelper.yesterdayDate())
        val historySteps = historyStep?.getSteps()
        var step = if (null == historySteps){
            1
        }else{
            historySteps.toInt()
        }
        // The reward button shows only when yesterday's steps reached the selected tier's
        // threshold and yesterdayStatus is 1. For example, 2500 steps shows it for tier 1000 but
        // not for 3000. Any other tier leaves its visibility unchanged.
        when (currentStep) {
            1000 -> {
                if (step >= 1000 && raceBean.yesterdayStatus == 1){
                    tvGetReward.visibility = View.VISIBLE
                }else{
                    tvGetReward.visibility = View.GONE
                }
            }
            3000 -> {
                if (step >= 3000 && raceBean.yesterdayStatus == 1){
                    tvGetReward.visibility = View.VISIBLE
                }else{
                    tvGetReward.visibility = View.GONE
                }
            }
            8000 -> {
                if (step >= 8000 && raceBean.yesterdayStatus == 1){
                    tvGetReward.visibility = View.VISIBLE
                }else{
                    tvGetReward.visibility = View.GONE
                }
            }
        }

        tvRaceBeforeDay.text = DateHelper.yesterdayText()
        tvRaceBeforeDay.setCompoundDrawables(null,null,right, null)
        // Yesterday's pool uses the same formula as today's and differs only through the day index
        // fed to the 1.02 growth factor.
        tvBeforeTotalIncome.text =
            DecimalFormat("#,##0.##").format((getBeforeJoinCount() * getRewardPerJoin()).toDouble() / 10000)
                .toString() + "元"
        tvBeforeJoinNum.text = getBeforeJoinCount().toString()
    }

    /**
     * A cached bean for the current tier renders at once. Otherwise the tier is sent as stepNumber
     * to requestRaceInfo, whose result is handed to RaceDataConsumer.
     */
    fun loadRaceInfo() {
        if (currentStep == 1000 && race1000 != null) {
            updateRaceUi(race1000!!)
            return
        }
        if (currentStep == 3000 && race3000 != null) {
            updateRaceUi(race3000!!)
            return
        }
        if (currentStep == 8000 && race8000 != null) {
            updateRaceUi(race8000!!)
            return
        }
        val params = HashMap<String, Int>()
        params["stepNumber"] = currentStep
        requestRaceInfo(params)
    }

    /**
     * Must run before bindClickListeners and loadRaceInfo, because both touch the lateinit views
     * assigned here, and reading an unassigned one throws UninitializedPropertyAccessException.
     */
    private fun bindViews(view: View) {
        tvRaceStep = view.findViewById<TextView>(R.id.tv_race_step)
        llGold = view.findViewById<LinearLayout>(R.id.ll_gold)
        rlToday = view.findViewById<RelativeLayout>(R.id.rl_today)
        rlYesterday = view.findViewById<RelativeLayout>(R.id.rl_yesterday)
        ivRule = view.findViewById<ImageView>(R.id.iv_rule)
        tv1000 = view.findViewById<TextView>(R.id.tv_1000)
        tv3000 = view.findViewById<TextView>(R.id.tv_3000)
        tv8000 = view.findViewById<TextView>(R.id.tv_8000)
        tvRaceAfterDay = view.findViewById<TextView>(R.id.tv_race_after_day)
        tvRaceAfterDayDes = view.findViewById<TextView>(R.id.tv_race_after_day_des)
        tvHour = view.findViewById<TextView>(R.id.tv_hour)
        tvMin = view.findViewById<TextView>(R.id.tv_min)
        tvMill = view.findViewById<TextView>(R.id.tv_mill)
        tvFreeEnrollGold = view.findViewById<TextView>(R.id.tv_free_enroll_gold)
        rlFreeEnroll = view.findViewById<RelativeLayout>(R.id.rl_free_enroll)
        tvRaceCurrentDay = view.findViewById<TextView>(R.id.tv_race_current_day)
        tvRaceGoingCompleteNum = view.findViewById<TextView>(R.id.tv_race_going_complete_num)
        tvOngoingIncome = view.findViewById<TextView>(R.id.tv_ongoing_income)
        tvRaceGoingJoinNum = view.findViewById<TextView>(R.id.tv_race_going_join_num)
        tvOngoingTotalRedWall = view.findViewById<TextView>(R.id.tv_ongoing_total_red_wall)
        tvRaceBeforeDay = view.findViewById<TextView>(R.id.tv_race_before_day)
        tvBeforeTotalIncome = view.findViewById<TextView>(R.id.tv_before_total_income)
        tvBeforeJoinNum = view.findViewById<TextView>(R.id.tv_before_join_num)
        tvGetReward = view.findViewById<TextView>(R.id.tv_get_reward)
        lavRun = view.findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.lav_run)

        // 设置动画资源
        lavRun.setAnimation("racejson.json")

        // 设置动画为循环播放
        lavRun.repeatCount = com.airbnb.lottie.LottieDrawable.INFINITE

        // 开始动画
        lavRun.playAnimation()

        // Dereferenced with !! below, so the layout must contain ll_ad_content. With ads enabled,
        // a feed ad is requested into it using adSlotId and a fresh random UUID per call;
        // otherwise it is hidden along with the gold, today, yesterday and description views.
        ll_ad_content = view.findViewById<LinearLayout>(R.id.ll_ad_content)
        if (AdShowSwitch.isAdEnabled()) {
            llGold.visibility = View.VISIBLE
            rlToday.visibility = View.VISIBLE
            rlYesterday.visibility = View.VISIBLE
            tvRaceAfterDayDes.visibility = View.VISIBLE
        } else {
            llGold.visibility = View.GONE
            rlToday.visibility = View.GONE
            rlYesterday.visibility = View.GONE
            tvRaceAfterDayDes.visibility = View.GONE
        }
        if (AdShowSwitch.isAdEnabled()) {
            ll_ad_content!!.visibility = View.VISIBLE
            AdReporter.requestFeedAd(adSlotId, UUID.randomUUID().toString(), ll_ad_content!!)
        } else {
            ll_ad_content!!.visibility = View.GONE
        }
    }

    /**
     * The content view is set before any findViewById. EventBus registration precedes the first
     * load, so a TimeBean posted afterwards triggers a reload. loadRaceInfo comes last because
     * updateRaceUi writes the views bound just before it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_race)
        EventBus.getDefault().register(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(RaceCloseClickListener(this))
        rootView = findViewById(R.id.root)
        bindViews(rootView!!)
        bindClickListeners()
        loadRaceInfo()
    }

    /**
     * Unregistering pairs with the registration in onCreate. Cancelling the countdown timer stops
     * its task from running after the screen is gone; a null timer is skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        raceTimer?.cancel()
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    /**
     * Delivered on the main thread, which the view writes in updateRaceUi need. Any TimeBean drops
     * all three cached beans, so the current tier is refetched now and the others when next
     * selected.
     */
    public fun onEventMainThread(event: TimeBean) {
        race1000 = null
        race3000 = null
        race8000 = null
        loadRaceInfo()
    }

    private fun bindClickListeners() {
        tv1000.setOnClickListener(RaceOption1000Listener(this))
        tv3000.setOnClickListener(RaceOption3000Listener(this))
        tv8000.setOnClickListener(RaceOption8000Listener(this))
        rlFreeEnroll.setOnClickListener(RaceSubmitClickListener(this))
        tvGetReward.setOnClickListener(RaceReceiveClickListener(this))
        ivRule.setOnClickListener(RaceRuleClickListener(this))
    }

    /**
     * Supplied by callers of showStormSuccessDialog and handed on to the reward button's listener.
     */
    interface Callback {
        fun onFinished();
    }

    // 成功报名弹框
    fun showRaceSuccessDialog(result: GetGoldBean) {
        val dialog = Dialog(this, R.style.ADDialogStyle)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_race_success, null)
        val tvRaceIssue = view.findViewById<android.widget.TextView>(R.id.tv_race_issue)
        val tvStep1Date = view.findViewById<android.widget.TextView>(R.id.tv_step1_date)
        val tvStep2Date = view.findViewById<android.widget.TextView>(R.id.tv_step2_date)
        val tvStep3Date = view.findViewById<android.widget.TextView>(R.id.tv_step3_date)
        val tvStep4Date = view.findViewById<android.widget.TextView>(R.id.tv_step4_date)
        val tvButton = view.findViewById<TextView>(R.id.tv_button)
        // 定义日期格式
        val dateFormat = SimpleDateFormat("MMdd")

        // 获取明天的日期
        val tomorrow = Calendar.getInstance()
        tomorrow.add(Calendar.DATE, 1)

        // 获取两天后的日期
        val dayAfterTomorrow = Calendar.getInstance()
        dayAfterTomorrow.add(Calendar.DATE, 2)

        // 获取明天的日期字符串
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 1)
        val tomorrowString = dateFormat.format(calendar.time)

        // The issue title uses tomorrow as four MMdd digits; the step labels are today, tomorrow
        // at 00:00 and 23:59, and the day after at 00:00, all taken from the device clock.
        tvRaceIssue.text = "成功报名${tomorrowString}期达标赛"
        tvStep1Date.text =
            "${SimpleDateFormat("MM月dd日").format(Date(System.currentTimeMillis()))}(今天)"
        tvStep2Date.text = "${SimpleDateFormat("MM月dd日").format(tomorrow.time)}(00:00)"
        tvStep3Date.text = "${SimpleDateFormat("MM月dd日").format(tomorrow.time)}(23:59)"
        tvStep4Date.text = "${SimpleDateFormat("MM月dd日").format(dayAfterTomorrow.time)}(00:00)"
        tvButton.text = "领取奖励${result.receivePoint}金币"
        // The listener receives the result and the dialog itself; the dialog is not cancelled by
        // touches outside it.
        tvButton.setOnClickListener(
            RaceDoubleGoldClickListener(
                this,
                result,
                dialog
            )
        )
        dialog.setContentView(view)
        dialog.setOnShowListener(RaceSuccessDialogFullscreenListener(dialog))
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    // 风暴签弹框
    fun showStormSuccessDialog(result: GetGoldBean, callback: Callback) {
        // Unlike the enrollment dialog, this one also ignores back presses (setCancelable false)
        // and is shown 600 ms later on the main looper.
        val dialog = Dialog(this, R.style.ADDialogStyle)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_storm_success, null)
        val ivGift = view.findViewById<android.widget.ImageView>(R.id.iv_gift)
        val ivX2 = view.findViewById<android.widget.ImageView>(R.id.iv_x2)
        val tvGiftDes = view.findViewById<android.widget.TextView>(R.id.tv_gift_des)
        val tvButton = view.findViewById<android.widget.TextView>(R.id.tv_button)
        val tvMyGold = view.findViewById<android.widget.TextView>(R.id.tv_my_gold)
        val tvCountDown = view.findViewById<android.widget.TextView>(R.id.tv_countdownNum)
        val ivClose = view.findViewById<android.widget.ImageView>(R.id.iv_close)
        fl_ad_content = view.findViewById<RunHalfViewGroup>(R.id.fl_ad_content)

        var light = view.findViewById<android.widget.ImageView>(R.id.iv_light)
        ViewAnimations.rotate(light)
        
        // 倒计时任务与关闭、领取按钮共享的可变引用
        val count = Ref.IntRef()
        // Starts at 4 while the label initially shows 3; the timer's first tick runs immediately
        // (delay 0), then every 1000 ms.
        count.element = 4
        
        // The timer and task sit in Ref holders, and the close and reward-button listeners receive
        // the same holders the task was scheduled with.
        val timer = Ref.ObjectRef<Timer?>()
        timer.element = Timer()
        
        val task = Ref.ObjectRef<RaceRewardCountdownTimerTask>()
        task.element = RaceRewardCountdownTimerTask(Ref.ObjectRef<RaceActivity>().apply { element = this@RaceActivity }, count,
            Ref.ObjectRef<TextView>().apply { element = tvCountDown }, result, Ref.ObjectRef<TextView>().apply { element = tvButton },
            Ref.ObjectRef<ImageView>().apply { element = ivClose }, timer)
        timer.element?.schedule(task.element, 0, 1000)
        
        ivClose.setOnClickListener(RaceDialogCloseListener(this, task, timer, dialog))
        
        ivGift.setImageResource(R.drawable.icon_big_gold)
        tvGiftDes.text =
            Html.fromHtml("恭喜获得<font color='#FFED54'>" + result.receivePoint + "</font>金币")
            
        tvButton.setOnClickListener(RaceRewardButtonClickListener(this, result, task, timer, dialog, callback, Ref.ObjectRef<TextView>().apply { element = tvMyGold }))
        
        // Double-reward mode needs accessDoublePoint 1 and ads enabled; otherwise the button turns
        // gray. isClickable is cleared only after setOnClickListener, because setting a listener
        // makes a view clickable again.
        if (result.accessDoublePoint == 1 && AdShowSwitch.isAdEnabled()){
            tvButton.text = "奖励翻倍"
            ivX2.visibility = View.VISIBLE
            ViewAnimations.pulse(tvButton)
            tvButton.setBackgroundResource(R.drawable.bg_luck_rule_button)
        }else{
            tvButton.setBackgroundResource(R.drawable.bg_round_gray_20)
            tvButton.isClickable = false
            tvButton.text = "开心收下"
            ivX2.visibility = View.GONE
        }
        // The balance label shows result.point, then ≈ and result.money in 元.
        tvMyGold.text =
            result.point.toString() + "≈" + result.money + "元"
        tvCountDown.text =
            "3"

        // The feed ad goes into fl_ad_content with popFeedAdId and a new UUID; without ads that
        // container is hidden.
        if (AdShowSwitch.isAdEnabled()) {
            AdReporter.requestFeedAd(
                popFeedAdId.toString(), UUID.randomUUID().toString(), fl_ad_content
            )
        } else {
            fl_ad_content.visibility = View.GONE
        }
        dialog.setContentView(view)
        dialog.setOnShowListener(StormSuccessDialogFullscreenListener(dialog))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // A loading toast is shown for any accessDoublePoint other than -1, before the delayed
        // show below.
        if (result.accessDoublePoint != -1){
            ToastHelper.showToast("加载中，请稍后~")
        }
        // ShowDialogRunnable receives the dialog and is posted with a 600 ms delay; the content,
        // listeners and flags are all set before posting.
        Handler(Looper.getMainLooper()).postDelayed(ShowDialogRunnable(dialog), 600)
    }

    /**
     * Tier step points feed tomorrowReward in updateRaceUi: 300, 380 or 460, and 0 for any other
     * tier.
     */
    private fun getStepPoint():Int{
        return if (currentStep == 1000){
            300
        }else if (currentStep == 3000){
            380
        }else if (currentStep == 8000){
            460
        } else {
            0
        }
    }

    //报名人数
    private fun getEnrollCount():Int{
        // Tomorrow's enrollment count uses the seconds-of-today value as base with tomorrow's
        // index, so it rises as that base rises; see calcJoinCount for the formula.
        return calcJoinCount(DateHelper.secondsOfToday(), DateHelper.tomorrowIndex())
    }

    //预估收入
    private fun getRewardPerJoin() : Int{
        // Per-join amount, divided by 10000 for display: 5000, 6000 or 7000, that is 0.5, 0.6 or
        // 0.7元; 0 for any other tier.
        return if (currentStep == 1000){
            5000
        }else if (currentStep == 3000){
            6000
        }else if (currentStep == 8000){
            7000
        } else {
            0
        }
    }

    //正在进行
    private fun getCompleteCount():Int{
        // Completers for today: the join count from the seconds-of-today base and today's index,
        // reduced by the tier ratio in calcCompleteCount.
        return calcCompleteCount(calcJoinCount(DateHelper.secondsOfToday(), DateHelper.todayIndex()))
    }

    //瓜分人数
    private fun calcCompleteCount(totalEnroll: Int): Int {
        // Ratios are 0.91 for 1000, 0.81×0.87 for 3000 and 0.61×0.81 for 8000, truncated. A result
        // of 0, from a small total or another tier, becomes 1. Example for 1000 joiners: 910, 704
        // and 494.
        return when (currentStep) {
            1000 -> (totalEnroll * 0.91).toInt()
            3000 -> (totalEnroll * 0.81 * 0.87).toInt()
            8000 -> (totalEnroll * 0.61 * 0.81).toInt()
            else -> 0
        }.takeIf { it != 0 } ?: 1
    }

    private fun calcJoinCount(base: Int, day: Int): Int {
        // Base up to 25000 counts 0.1 per unit, and anything above adds 0.2 per extra unit. The
        // sum is scaled by 1.02 to the power day and truncated. Example: base 86400, day 0 gives
        // 8640 + 61400×0.2 = 20920.
        val raw = if (base<=25000)(base*0.1*1.02.pow(day)).toInt() else ((base*0.1+(base-25000)*0.2)*1.02.pow(day)).toInt()
        // Tier scaling of the raw count: unchanged for 1000, ×0.83 for 3000 (20920 → 17363), ×0.67
        // for 8000 (20920 → 14016), and 0 for any other tier.
        return when (currentStep) {
            1000 -> raw
            3000 -> (raw * 0.83).toInt()
            8000 -> (raw * 0.67).toInt()
            else -> 0
        }
    }

    /**
     * Today's and yesterday's join counts use a fixed base of 86400 rather than the
     * seconds-of-today value, so they change only with the day index.
     */
    private fun getTodayJoinCount() = calcJoinCount(86400, DateHelper.todayIndex())
    private fun getBeforeJoinCount() = calcJoinCount(86400, DateHelper.yesterdayIndex())

    /**
     * Fetches the RaceBean for params. Success goes to RaceDataConsumer, and failures go to
     * RaceErrorHandler, which also gets the params.
     */
    fun requestRaceInfo(params: HashMap<String, Int>) {
        RaceRequest.fetchRace(params).subscribe(RaceDataConsumer(this), RaceErrorHandler(this, params))
    }
}
