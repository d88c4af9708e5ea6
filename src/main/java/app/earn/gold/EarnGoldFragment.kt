/*
 * Runs the gold-earning screen. On each view creation it shows a loading dialog, asks
 * EarnGoldPresenter for data through an empty parameter map and restarts a ten-second timer. The
 * answer arrives in onEarnGoldLoaded, which either sends today's sign-in or renders the seven-day
 * sign strip, the newbie tasks, the daily tasks and the sports check-ins from the cached
 * EarnGoldBean. Rows are inflated fresh on every render and get listener objects that hold the
 * fragment plus Ref-wrapped views; those listeners reach private state through the companion
 * accessors. EventBus events on the main thread either re-request the data or re-render the cached
 * copy, and reward popups run a one-second Timer countdown beside an optional feed ad.
 */
package app.earn.gold

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.jallenia.walker.R
import com.jalrarix.walke.base.BaseFragment
import com.jalrarix.walke.model.bean.ChangeGoldBean
import com.jalrarix.walke.model.bean.EarnGoldBean
import com.jalrarix.walke.model.bean.GetGoldBean
import com.jalrarix.walke.model.bean.LoginEvent
import com.jalrarix.walke.model.bean.TimeBean
import com.jalrarix.walke.model.bean.TuiaBean
import com.jalrarix.walke.model.bean.WeiXin
import com.jalrarix.walke.view.weight.RunHalfViewGroup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Timer
import java.util.UUID
import kotlin.jvm.internal.Ref
import app.earn.EarnGoldPresenter
import app.earn.view.EarnView
import ad.sdk.adapter.AdReporter
import ad.sdk.adapter.FeedAds
import ad.sdk.adapter.AdShowSwitch
import ad.sdk.adapter.UserInfoCache
import app.ads.LoadingDialogManager
import app.ads.RewardCalculator
import app.ads.ViewAnimations
import app.ads.ToastHelper
import app.api.AccessApi
import app.api.SignRequest
import app.api.UrlGoldRequest
import app.api.UserRequest
import app.helper.WeChatClient

/**
 * Keeps the latest EarnGoldBean and the last GetGoldBean between renders. Every row, dialog and
 * listener built here reads from those two objects or writes back into them.
 */
class EarnGoldFragment : BaseFragment(), EarnView {

    /**
     * Inflated once per fragment instance and reused when the view is created again. Fields and
     * bean changes therefore carry over to the re-created screen.
     */
    private var rootView: View? = null

    private var totalGoldText: TextView? = null
    private var moneyText: TextView? = null
    private var iv_withdraw: ImageView? = null
    private var signLayout: LinearLayout? = null
    private var totalSignDayText: TextView? = null

    private var motionLayout: LinearLayout? = null
    private var dataDetailLayout: RelativeLayout? = null
    private var taskLayout: LinearLayout? = null
    private var newTaskFrame: LinearLayout? = null
    private var newTaskLayout: LinearLayout? = null
    private var rl_top: RelativeLayout? = null

    /**
     * Latest server payload. The renderers change it in place: empty ids, isComplete, timeSlot,
     * status and signed. A re-render from ChangeGoldBean or TuiaBean events therefore shows those
     * local changes instead of the server's original values.
     */
    private var earnGoldData: EarnGoldBean? = null
    /**
     * Last claim result, written through setGetGoldData. The sign-success dialog reads
     * receivePoint and accessDoublePoint from it, so it must be set before that dialog opens, or
     * the text shows null.
     */
    private var getGoldData: GetGoldBean? = null
    /**
     * Set to earnGoldData.doubleSigned == 1 on each render. While it is true, or while ads are
     * off, today's sign cell is drawn as finished instead of offering the video claim.
     */
    private var doubleSigned = false
    /**
     * Private, and no method of this class touches it directly. The companion getter and setter
     * are the only access.
     */
    private var signDayCount = 0
    private var sportsVisible = false
    /**
     * Incremented once for each newbie row that refreshNewbieAndDailyTasks adds. Exposed through
     * getNewTaskCount.
     */
    private var newTaskCount = 0
    private var dataLoaded = false
    private val lastDateKey = "last_date_earn"
    private var lastRefreshTime: Long = 0
    /**
     * Stamped with the current time when the view is destroyed. The LoginEvent and TimeBean
     * handlers zero it before they re-request, and setLastPauseTime lets listener classes change
     * it.
     */
    private var lastPauseTime: Long = 0


    private var signItem1: View? = null
    private var signItem2: View? = null
    private var signItem3: View? = null
    private var signItem4: View? = null
    private var signItem5: View? = null
    private var signItem6: View? = null
    private var signItem7: View? = null

    /**
     * The seven sign cells in day order, cleared and refilled by bindViews. Index i pairs with
     * signRewards[i], and the last index (6) is treated as the final-day cell.
     */
    private val signViews = ArrayList<View>()
    /**
     * Base gold for day 1 through day 7. refreshSignViews passes each one to
     * RewardCalculator.calculateReward together with the user's point and a 0 second argument.
     * Future-day cells also store the raw value in their hidden floating label.
     */
    private val signRewards = arrayOf(666, 888, 1888, 2888, 3888, 5888, 8888)

    private val presenter = EarnGoldPresenter()

    /**
     * Fixed space id and request id for the page's own feed ad. adLoaded makes loadAd request that
     * ad at most once per fragment instance, even across view re-creation.
     */
    private var adSpaceId: String = "1"
    private var adRequestId = UUID.randomUUID().toString()
    private var adLoaded = false

    fun initPresenter() {
    }

    fun initListeners() {
    }

    private fun bindClickListeners() {
        // Picks the cell for today's streak position, clamped to the last cell. For example,
        // continuityDays = 3 gives index 2, and continuityDays = 9 gives 8, which is clamped to 6.
        val day = earnGoldData!!.continuityDays - 1
        var dayIndex = day

        if (day >= 7) {
            dayIndex = 6
        }
        // Only today's cell gets GetGoldClickListener in this pass. Setting the listener also
        // replaces whatever listener that same cell had before.
        signViews[dayIndex].setOnClickListener(GetGoldClickListener(this))

        // Rebound on every render. setOnClickListener replaces the earlier listener, so repeated
        // renders still leave one ClosePanelClickListener on the panel.
        dataDetailLayout!!.setOnClickListener(ClosePanelClickListener(this))
    }

    /**
     * 启动刷新定时器
     */
    private fun startRefreshTimer() {

        // The date string is stored in lastStartDate. The same formatter goes to
        // DailyLoginTimerTask, so both use the yyyy-MM-dd form.
        val formatter = SimpleDateFormat("yyyy-MM-dd")

        val time = formatter.format(Date())
        lastStartDate = time

        // A recreated view replaces the timer, so the one its earlier view started is cancelled.
        refreshTimer?.cancel()
        // java.util.Timer runs its task on its own background thread, not on the main thread. The
        // first run comes after 1000 ms and then every 10000 ms until onDestroy cancels it or the
        // next view creation replaces it.
        refreshTimer = Timer()
        refreshTimerTask = DailyLoginTimerTask(this, formatter)
        refreshTimer!!.schedule(
            refreshTimerTask, 1000, 10000
        ) // 这里毫秒

    }

    /**
     * After each reported failure, RequestGoldRunnable is posted to the main looper with a 1000 ms
     * delay. A new Handler is made on every call.
     */
    override fun onLoadFailed() {
        Handler(Looper.getMainLooper()).postDelayed(RequestGoldRunnable(this), 1000)
    }

    /**
     * 打开赚金币页面
     */
    private fun openEarnPage() {
        // Starts a WeChat sign-in tagged with the state "earn". The WeiXin event handler drops any
        // result whose state differs, so the tag here and the check there must match.
        WeChatClient(activity).signIn("earn")
    }

    /**
     * Passed by requestGold to GetGoldResponseConsumer together with the fragment. Implementations
     * receive the parsed GetGoldBean.
     */
    interface GoldResultCallback {
        fun onResult(getGold: GetGoldBean)
    }


    /**
     * Passed through to DoubleSignAdListener by startAdVideoReward.
     */
    interface VideoRewardCallback {
        fun onComplete()
    }

    /**
     * 展示签到成功弹窗
     */
    private fun showSignSuccessDialog() {
        // Leaves before building anything when the fragment has no activity. The Dialog needs the
        // activity as its context, and the following line forces it with !!.
        if (activity == null) return
        val dialog =
            Dialog(activity!!, R.style.ADDialogStyle)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_sign_success, null)
        val tv_sign_des = dialogView.findViewById<TextView>(R.id.tv_sign_des)
        val tv_sign_notice = dialogView.findViewById<TextView>(R.id.tv_sign_notice)
        //奖励翻倍提示
        val sign_tip = dialogView.findViewById<TextView>(R.id.tv_sign_tip)

        val btnStart = dialogView.findViewById<TextView>(R.id.tv_button)
        val tvMoney = dialogView.findViewById<TextView>(R.id.tv_money)
        val tvCountdownNum = dialogView.findViewById<TextView>(R.id.tv_countdown_num)
        val closeBtn = dialogView.findViewById<ImageView>(com.iBookStar.R.id.iv_close)


        //广告弹窗
        val fl_ad_content: RunHalfViewGroup = dialogView.findViewById(R.id.fl_ad_content)
        // Saved into the fragment-wide fl_ad_content. showStormSuccessDialog writes the same
        // field, so the most recently built popup's container is the one held.
        this.fl_ad_content = fl_ad_content


        //灯光闪烁
        val iv_light = dialogView.findViewById<View>(R.id.iv_light)
        ViewAnimations.rotate(iv_light)

        //倒计时
        val count = Ref.IntRef()
        // Shared with SignDialogCountdownTask through an IntRef so that every tick sees the same
        // changing value. It starts at 4 while the label is preset to 3 further down.
        count.element = 4
        //定时器
        val timer = Ref.ObjectRef<Timer>()
        // Held in an ObjectRef so the countdown task and both click listeners share one Timer
        // instance rather than each holding a copy of the reference.
        timer.element = Timer()



        //签到 弹窗倒计时
        val closeSignTimer = Ref.ObjectRef<SignDialogCountdownTask>()
        closeSignTimer.element = SignDialogCountdownTask(
            this,
            count,
            Ref.ObjectRef<TextView>().apply { element = tvCountdownNum },
            Ref.ObjectRef<TextView>().apply { element = btnStart },
            Ref.ObjectRef<ImageView>().apply { element = closeBtn },
            timer
        )
        //启动定时器，立即开始，每隔一秒执行一次任务
        timer.element.schedule(closeSignTimer.element, 0, 1000)


        //弹框关闭
        closeBtn.setOnClickListener(
            SignDialogCloseClickListener(
                this,
                closeSignTimer,
                timer,
                dialog,
                true
            )
        )

        // Builds the streak-and-reward line from earnGoldData and getGoldData. If either of them
        // is null, the ?. call yields null and string concatenation prints the text null.
        tv_sign_des.text = Html.fromHtml(
            "已签到" + "<font color='#FFED54'>" + earnGoldData?.continuityDays + "</font>" + "天，获得" + "<font color='#FFED54'>" + getGoldData?.receivePoint + "</font>" + "金币"
        )
        tv_sign_notice.text =
            Html.fromHtml("连续签到7天领<font color='#FFED54'>最高88元现金红包</font>")

        //当前金币和钱的比例
        tvMoney.text =  UserInfoCache.getUserBean()!!.point.toString()+ "≈" + (UserInfoCache.getUserBean()!!.money?.toString()) + "元"
        //双倍领取 事件 监听
        btnStart.setOnClickListener(
            SignDoubleClickListener(
                this,
                closeSignTimer,
                timer,
                dialog,
                Ref.ObjectRef<TextView>().apply { element = tvMoney }
            )
        )

        //判断是否开启翻倍功能和广告开关
        if (getGoldData?.accessDoublePoint == 1 && AdShowSwitch.isAdEnabled()) {
            //展示双倍领取
            ViewAnimations.pulse(btnStart)
            btnStart.text = "高级签到"
            sign_tip.visibility = View.VISIBLE
            btnStart.setBackgroundResource(R.drawable.bg_luck_rule_button)
        } else {
            //展示普通
            btnStart.setBackgroundResource(R.drawable.bg_round_gray_20)
            // setOnClickListener above already made the button clickable. This assignment has to
            // come after it, or the listener call would turn clicking back on.
            btnStart.isClickable = false
            btnStart.text = "开心收下"
            sign_tip.visibility = View.GONE
        }
        // Preset to match the first countdown value; it does not come from count.
        tvCountdownNum.text =  3.toString()

        // With ads on, this path raises FeedAds.isLoading, then requests ad space "0" with a new
        // UUID per dialog into the dialog's own container. With ads off, the container is hidden.
        if (AdShowSwitch.isAdEnabled()
        ) {
            FeedAds.isLoading = true
            val requestId = UUID.randomUUID().toString()
            val adSpaceId = "0"
            AdReporter
                .requestFeedAd(adSpaceId, requestId, fl_ad_content)
        } else {
            fl_ad_content.visibility = View.GONE
        }

        dialog.setContentView(dialogView)
        dialog.setOnShowListener(SignDialogShowListener(dialog))
        // Outside taps and the back key cannot dismiss this dialog, so it closes only from code.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        // Shown 150 ms later through DialogShowTask on the main looper rather than immediately.
        Handler(Looper.getMainLooper()).postDelayed(DialogShowTask(dialog), 150)
    }

    private fun refreshSignViews() {
        // The task lists are rebuilt first, then the sign cells are painted, then today's listener
        // is bound. A failure inside the task rebuild is caught there and does not stop the sign
        // strip.
        refreshNewbieAndDailyTasks()

        signLayout!!.visibility = View.VISIBLE
        totalSignDayText!!.text =
            Html.fromHtml("已连续签到" + "<font color='#20cf89'>" + earnGoldData?.continuityDays + "</font>" + "天")

        // Cells before this index are past days, the cell at it is today, and cells after it are
        // future days. For example, continuityDays = 3 gives signed = 2: cells 0 and 1 show done,
        // cell 2 is today, and cells 3 to 6 show "4天" to "7天".
        val signed = earnGoldData!!.continuityDays - 1

        for (i in signViews.indices) {

            val view = signViews[i]
            val tv_suspension = view.findViewById<TextView>(R.id.tv_suspension)
            val iv_seize_gold_icon = view.findViewById<ImageView>(R.id.iv_seize_gold_icon)
            val tv_seize_gold_num = view.findViewById<TextView>(R.id.tv_seize_gold_num)
            val tv_seize_gold_des = view.findViewById<TextView>(R.id.tv_seize_gold_des)

            ViewAnimations.floatSmall(tv_suspension)
            // Unlike the task rows, which pass the user's startDoublePoint, sign cells pass 0 as
            // the second argument to calculateReward.
            tv_seize_gold_num.text =
                RewardCalculator.calculateReward(
                    UserInfoCache.getUserBean()!!.point.toLong(),
                    0,
                    signRewards[i].toLong()
                ).toString()
            tv_suspension.text = "最高8元"
            if (i < signed) {
                tv_seize_gold_num.visibility = View.VISIBLE
                iv_seize_gold_icon.setImageResource(R.drawable.icon_storm_gold_gray)
                tv_suspension.visibility = View.INVISIBLE
                tv_seize_gold_des.text = "已完成"
                tv_seize_gold_des.setTextColor(resources.getColor(com.iBookStar.R.color.c999999))
            } else if (i == signed) {
                // Today's cell counts as finished once the double sign is taken or ads are off.
                // Otherwise it hides the amount and shows the video icon, or the red-wall icon on
                // the seventh cell, with the floating label visible.
                if (doubleSigned||!AdShowSwitch.isAdEnabled()) {
                    tv_seize_gold_num.visibility = View.VISIBLE
                    iv_seize_gold_icon.setImageResource(R.drawable.icon_storm_gold_gray)
                    tv_suspension.visibility = View.INVISIBLE
                    tv_seize_gold_des.text = "已完成"
                    tv_seize_gold_des.setTextColor(resources.getColor(com.iBookStar.R.color.c999999))
                } else {
                    tv_seize_gold_num.visibility = View.GONE
                    if (i == signRewards.size - 1) {
                        iv_seize_gold_icon.setImageResource(R.drawable.icon_sign_red_wall)
                    } else {
                        iv_seize_gold_icon.setImageResource(R.drawable.icon_sign_video)
                    }
                    tv_suspension.visibility = View.VISIBLE
                    tv_seize_gold_des.text = "领现金"
                    tv_seize_gold_des.setTextColor(resources.getColor(com.iBookStar.R.color.c333333))
                }
            } else {
                // A future seventh cell hides its amount and shows the red-wall icon; other future
                // cells show the light gold icon with their amount.
                if (i == signRewards.size - 1) {
                    tv_seize_gold_num.visibility = View.GONE
                    iv_seize_gold_icon.setImageResource(R.drawable.icon_sign_red_wall)
                } else {
                    tv_seize_gold_num.visibility = View.VISIBLE
                    iv_seize_gold_icon.setImageResource(R.drawable.icon_storm_gold_light)
                }
                tv_suspension.visibility = View.INVISIBLE
                // Overwrites the fixed label set above with the raw base reward. The label stays
                // INVISIBLE for future days.
                tv_suspension.text = signRewards[i].toString()
                tv_seize_gold_des.text = (i + 1).toString() + "天"
                tv_seize_gold_des.setTextColor(resources.getColor(com.iBookStar.R.color.c333333))
            }
        }
        bindClickListeners()
    }

    private fun refreshSportsList() {
        // Drops the old rows before adding new ones, so each render shows the current list once.
        // An empty list leaves the section empty.
        motionLayout!!.removeAllViews()
        var i = 0
        val size = earnGoldData!!.sportsClockInList.size
        while (i < size) {
            if (TextUtils.isEmpty(earnGoldData!!.sportsClockInList[i].id)) {
                // Empty ids get the current millisecond as text. Rows filled within the same
                // millisecond therefore get the same id, and the new id is written into the cached
                // bean.
                earnGoldData!!.sportsClockInList[i].id = (System.currentTimeMillis()).toString()
            }
            // isNotLast is false only for the final row, which hides that row's divider.
            addSportsView(
                earnGoldData!!.sportsClockInList[i],
                i != earnGoldData!!.sportsClockInList.size - 1)
            ++i
        }
    }

    /**
     * 刷新新手赚取金币和日常赚取金币
     *
     */
    private fun refreshNewbieAndDailyTasks() {
        // Any exception thrown while rebuilding ends the method silently. Rows already added stay,
        // and any later section, daily tasks and sports rows included, is left as it was.
        try {
//刷新新手赚取金币
            newTaskLayout!!.removeAllViews()
            var completeTaskCount = 0
            var j: Int = 0
            val newbieTaskListSize: Int = earnGoldData!!.newbieTaskList.size
            // Before rendering, local user flags move a pending task (isComplete 0) to 1 for types
            // 1 to 4. The type-to-flag pairs are: hasWithdraw for type 1, bindMobile for type 2,
            // bindWechat for type 3 and bindInviteCode for type 4. The change is written into the
            // cached bean, so it survives re-renders.
            while (j < newbieTaskListSize) {
                val data = earnGoldData!!.newbieTaskList[j]
                //首次提现
                if (data.type == 1 && UserInfoCache.getUserBean()!!.hasWithdraw == 1 && data.isComplete == 0) {
                    data.isComplete = 1
                }
                //绑定手机号
                if (data.type == 2 && UserInfoCache.getUserBean()!!.bindMobile == 1  && data.isComplete == 0) {
                    data.isComplete = 1
                }
                //绑定微信
                if (data.type == 3 && UserInfoCache.getUserBean()!!.bindWechat == 1 && data.isComplete == 0) {
                    data.isComplete = 1
                }
                //填写邀请码
                if (data.type == 4 && UserInfoCache.getUserBean()!!.bindInviteCode == 1  && data.isComplete == 0) {
                    data.isComplete = 1
                }
                if (TextUtils.isEmpty(data.id)) {
                    data.id = (System.currentTimeMillis()).toString()
                }

                //刷新当前的任务数据
                if (data.isComplete != -1) {

                    addNewbieTaskView(data)
                    ++newTaskCount
                } else {
                    ++completeTaskCount
                }


                ++j
            }
            // The frame is hidden when every task is -1. An empty list also hides it, because 0
            // equals a size of 0.
            if (completeTaskCount == earnGoldData!!.newbieTaskList.size) {
                //全部领取完后隐藏新手任务
                newTaskFrame!!.visibility = View.GONE
            } else {
                newTaskFrame!!.visibility = View.VISIBLE
            }


//刷新日常赚取金币
            taskLayout!!.removeAllViews()
            var m = 0
            val dailyTaskListSize = earnGoldData!!.pointDailyTaskList.size
            // Daily rows are rebuilt the same way as newbie rows; the sports list follows last,
            // inside the same try block.
            while (m < dailyTaskListSize) {
                if (TextUtils.isEmpty(earnGoldData!!.pointDailyTaskList[m].id)) {
                    earnGoldData!!.pointDailyTaskList[m].id = (System.currentTimeMillis()).toString()
                }
                addDailyTaskView(
                    earnGoldData!!.pointDailyTaskList[m],
                    m != earnGoldData!!.pointDailyTaskList.size - 1
                )
                ++m
            }
            refreshSportsList()
        } catch (error: Exception) {
            return
        }
    }

    override fun loadAd() {

        // Does nothing until bindViews has found ll_ad_content.
        if (ll_ad_content == null) {
            return
        }
        if (AdShowSwitch.isAdEnabled()
        ) {
            // The fixed adSpaceId and adRequestId are used only on the first call with ads on.
            // Later calls leave the shown ad alone, and with ads off the container is hidden on
            // every call.
            if (!adLoaded) {
                AdReporter
                    .requestFeedAd(adSpaceId, adRequestId, ll_ad_content!!)
                ll_ad_content!!.visibility = View.VISIBLE
            }
            adLoaded = true
        } else {
            ll_ad_content!!.visibility = View.GONE
        }
    }

    override fun loadData() {
        // Skipped until onCreateView has set isFirst. After that it copies the cached point and
        // money into the header.
        if (!isFirst) {
            return
        }
        totalGoldText!!.text =  UserInfoCache.getUserBean()!!.point.toString()
        moneyText!!.text =   "≈"+UserInfoCache.getUserBean()!!.money+"元"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPresenter()
        // Registered for the whole fragment life and unregistered in onDestroy, not in
        // onDestroyView. Events can therefore arrive while the view is torn down.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the root inflated the first time. Before returning the root again, it is detached
        // from any old parent, since Android will not add a view that still has a parent.
        if (rootView == null) rootView = inflater.inflate(R.layout.fragment_earn_gold, null)
        val parent = rootView!!.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(rootView)
        }
        // Re-finds every view on the reused root and refills signViews, so later code always works
        // on the current references.
        bindViews(rootView!!)

        initListeners()

        // Every view creation shows the loading dialog and submits an empty map; the presenter
        // answers through the EarnView methods on this fragment.
        LoadingDialogManager.showLoading(context, "加载中。。。")
        val params = HashMap<String, String>()
        presenter.submitParams(params, this)
        startRefreshTimer()
        // Set only after the request and the timer have started; it is what lets loadData and
        // onResume write into the header.
        isFirst=true
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer the latest view started. Earlier timers were already cancelled each time
        // startRefreshTimer ran again.
        refreshTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Records when the view went away; nothing in this class reads the value back directly.
        lastPauseTime = System.currentTimeMillis()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginEvent: LoginEvent) {
        // After a login, shows the loading dialog, zeroes lastPauseTime and reloads with an empty
        // map, the same request onCreateView sends.
        LoadingDialogManager.showLoading(context, "加载中。。。")
        lastPauseTime = 0
        val params = HashMap<String, String>()
        presenter.submitParams(params, this)
    }

    override fun onResume() {
        super.onResume()
        if (!isFirst) {
            return
        }
        totalGoldText!!.text =  UserInfoCache.getUserBean()!!.point.toString()
        moneyText!!.text =   "≈"+UserInfoCache.getUserBean()!!.money+"元"
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(timeBean: TimeBean) {
        //刷新数据
        lastPauseTime = 0
        val params = HashMap<String, String>()
        presenter.submitParams(params, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(changeGoldBean: ChangeGoldBean) {
        //刷新数据
        if (earnGoldData != null) {
            onEarnGoldLoaded(earnGoldData!!)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(tuiaBean: TuiaBean) {
        //刷新数据
        if (earnGoldData != null) {
            onEarnGoldLoaded(earnGoldData!!)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(weiXin: WeiXin) {
        // Only sign-ins started by openEarnPage, tagged "earn", are handled here; results carrying
        // any other tag are left to other subscribers.
        if (weiXin.state != "earn") {
            return
        }

        //发起网络请求绑定微信
        if (!TextUtils.isEmpty(weiXin.code)) {
            val params = HashMap<String, String>()
            params["code"] = weiXin.code
            UserRequest.bindWechat(params)
                .subscribe(UserInfoResponseConsumer(this),
                    WechatBindErrorToast.instance
                )
        }
    }

    private fun bindViews(rootView: View) {
        totalGoldText = rootView.findViewById(R.id.tv_total_gold)
        moneyText = rootView.findViewById(R.id.tv_money)
        iv_withdraw = rootView.findViewById(R.id.iv_withdraw)
        signLayout = rootView.findViewById(R.id.ll_sign)
        totalSignDayText = rootView.findViewById(R.id.tv_total_sign_day)
        signItem1 = rootView.findViewById(R.id.sign_item1)
        signItem2 = rootView.findViewById(R.id.sign_item2)
        signItem3 = rootView.findViewById(R.id.sign_item3)
        signItem4 = rootView.findViewById(R.id.sign_item4)
        signItem5 = rootView.findViewById(R.id.sign_item5)
        signItem6 = rootView.findViewById(R.id.sign_item6)
        signItem7 = rootView.findViewById(R.id.sign_item7)
        rl_top = rootView.findViewById(R.id.rl_top)
        // Cleared before refilling so a reused root does not end up with fourteen cells. Each add
        // uses !!, so a layout lacking any sign_item view throws here.
        signViews.clear()
        signViews.add(signItem1!!)
        signViews.add(signItem2!!)
        signViews.add(signItem3!!)
        signViews.add(signItem4!!)
        signViews.add(signItem5!!)
        signViews.add(signItem6!!)
        signViews.add(signItem7!!)
        motionLayout = rootView.findViewById(R.id.ll_motion)
        dataDetailLayout = rootView.findViewById(R.id.rl_data_detail)
        taskLayout = rootView.findViewById(R.id.ll_task)
        newTaskFrame = rootView.findViewById(R.id.ll_new_task_frame)
        newTaskLayout = rootView.findViewById(R.id.ll_task_new)
        // The withdraw button is wired here, once per view creation, not during data renders.
        iv_withdraw!!.setOnClickListener(EarnWithdrawClickListener(this))
        ll_ad_content = rootView.findViewById<LinearLayout>(com.iBookStar.R.id.ll_ad_content)

    }

    /**
     * 显示赚取金币列表的数据
     */
    override fun onEarnGoldLoaded(earnGold: EarnGoldBean?) {
        // Hides the loading dialog, shows the root and caches the bean, then branches on signed. A
        // value of 0 sends the sign-in, -1 falls through both branches and draws nothing, and any
        // other value syncs point and money into UserInfoCache and renders.
        LoadingDialogManager.dismissLoading()
        rootView!!.visibility = View.VISIBLE
        dataLoaded = true
        earnGoldData = earnGold
        if (earnGoldData != null && earnGoldData!!.signed == 0) {
            // Today's sign-in is on its way until SignInCallback sets 1: a re-render of the cached
            // data before its answer neither sends it again nor draws yesterday's streak.
            earnGoldData!!.signed = -1
            // The sign request's success goes to SignInCallback with this fragment; errors go to
            // the shared SignInErrorConsumer.
            SignRequest.INSTANCE.doSign()
                .subscribe(
                    SignInCallback(this),
                    SignInErrorConsumer.INSTANCE
                )
        } else if (earnGoldData!!.signed != -1) {
            // Refreshed from the server on each render. A value set locally through
            // setDoubleSigned lasts only until the next render.
            doubleSigned = earnGoldData!!.doubleSigned == 1
            // The bean's point is narrowed with toInt before it replaces the cached user's point,
            // which the header then shows.
            UserInfoCache.getUserBean()!!.point = earnGoldData!!.point.toInt()
            UserInfoCache.getUserBean()!!.money = earnGoldData!!.money
            refreshSignViews()
            totalGoldText!!.text =  UserInfoCache.getUserBean()!!.point.toString()
            moneyText!!.text =   "≈"+UserInfoCache.getUserBean()!!.money+"元"
        }
    }

    /**
     * 展示抢金币成功弹窗
     *
     * @param getGold
     */
    private fun showStormSuccessDialog(
        getGold: GetGoldBean,
        isSign: Boolean,
        videoRewardCallback: VideoRewardCallback?
    ) {
        // Builds the reward popup from the claim result. getGold supplies the gold text, the point
        // and money line and the double flag; isSign and videoRewardCallback are only passed on to
        // DoublePointRewardClickListener.
        val dialog =
            Dialog(activity!!, R.style.ADDialogStyle)
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_storm_success, null)
        val iv_gift = dialogView.findViewById<ImageView>(R.id.iv_gift)
        val iv_x2 = dialogView.findViewById<ImageView>(R.id.iv_x2)
        val tv_gift_des = dialogView.findViewById<TextView>(R.id.tv_gift_des)

        val tv_button = dialogView.findViewById<TextView>(R.id.tv_button)
        val tv_my_gold = dialogView.findViewById<TextView>(R.id.tv_my_gold)
        val tv_countdownNum = dialogView.findViewById<TextView>(R.id.tv_countdownNum)
        val iv_close = dialogView.findViewById<ImageView>(com.iBookStar.R.id.iv_close)



        //广告弹窗
        val fl_ad_content: RunHalfViewGroup = dialogView.findViewById(R.id.fl_ad_content)

        // Overwrites the same fragment field the sign dialog uses, so it now points at this
        // popup's container.
        this.fl_ad_content = fl_ad_content





        //灯光闪烁
        val iv_light = dialogView.findViewById<View>(R.id.iv_light)
        ViewAnimations.rotate(iv_light)

        //倒计时
        val count = Ref.IntRef()
        // Same countdown start as the sign dialog. CountdownTimerTask also receives getGold along
        // with the labels, the close button and the Timer.
        count.element = 4
        //定时器
        val timer = Ref.ObjectRef<Timer>()
        timer.element = Timer()


        //签到 弹窗倒计时
        val closeSignTimer = Ref.ObjectRef<CountdownTimerTask>()
        closeSignTimer.element = CountdownTimerTask(this,
            count,
            Ref.ObjectRef<TextView>().apply { element = tv_countdownNum },
            getGold,
            Ref.ObjectRef<TextView>().apply { element = tv_button },
            Ref.ObjectRef<ImageView>().apply { element = iv_close },
            timer)
        //启动定时器，立即开始，每隔一秒执行一次任务
        timer.element.schedule(closeSignTimer.element, 0, 1000)


        //弹框关闭
        iv_close.setOnClickListener(
            StormDialogCloseClickListener(
                this,
                closeSignTimer,
                timer,
                dialog
            )
        )

        //弹窗图片
        iv_gift.setImageResource(R.drawable.icon_big_gold)
        //提示语句
        tv_gift_des.text = Html.fromHtml(
            "恭喜获得" + "<font color='#FFED54'>" + getGold.receivePoint + "</font>" + "金币"
        )
        //双倍领取 事件 监听
        tv_button.setOnClickListener(
            DoublePointRewardClickListener(
                this,
                getGold,
                closeSignTimer,
                timer,
                dialog,
                videoRewardCallback,
                isSign
            )
        )


        //判断是否开启翻倍功能和广告开关
        if (getGold.accessDoublePoint == 1 && AdShowSwitch.isAdEnabled()) {
            //展示双倍领取
            tv_button.text = "奖励翻倍"
            // The x2 badge appears only together with the active double button.
            iv_x2.visibility = View.VISIBLE
            ViewAnimations.pulse(tv_button)
            tv_button.setBackgroundResource(R.drawable.bg_luck_rule_button)
        } else {
            tv_button.setBackgroundResource(R.drawable.bg_round_gray_20)
            // Comes after setOnClickListener, which had made the button clickable; reversing the
            // order would leave it clickable.
            tv_button.isClickable = false
            iv_x2.visibility = View.GONE
            tv_button.text = "开心收下"
        }
        //当前金币和钱的比例
        tv_my_gold.text = getGold.point.toString() + "≈" + getGold.money + "元"

        tv_countdownNum.text = 3.toString()
        if (AdShowSwitch.isAdEnabled()
        ) {
            // The ad space comes from popFeedAdId, with a new request id per popup. Unlike the
            // sign dialog, this path does not touch FeedAds.isLoading.
            val adSpaceId: String = popFeedAdId.toString()
            val adRequestId = UUID.randomUUID().toString()
            AdReporter
                .requestFeedAd(adSpaceId, adRequestId, fl_ad_content)
        } else {
            fl_ad_content.visibility = View.GONE
        }

        dialog.setContentView(dialogView)
        dialog.setOnShowListener(FullScreenShowListener(dialog))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // The wait toast appears for every accessDoublePoint value except -1. For example, a value
        // of 0 still shows it, even though the double option is off.
        if (getGold.accessDoublePoint != -1) {
            ToastHelper.showToast("加载中，请稍后~")
        }

        // Shown 150 ms later through ShowDialogTask, so the toast above appears before the dialog.
        Handler(Looper.getMainLooper()).postDelayed(ShowDialogTask(dialog), 150)
    }

    private fun startAdVideoReward(videoRewardCallback: VideoRewardCallback?) {
        // Each call makes a new adVideoRewardRequestId before it launches the activity ad at
        // videoRewardAdId. DoubleSignAdListener receives the fragment and the callback unchanged.
        ToastHelper.showToast("加载中，请稍后~")
        adVideoRewardRequestId = UUID.randomUUID().toString()


        val adId: String = videoRewardAdId.toString()
        AdReporter
            .showActivityAd(adId, adVideoRewardRequestId, activity!!,
                DoubleSignAdListener(
                    this, videoRewardCallback))

    }


    /**
     * 添加每日新增任务
     *
     * @param goldBean
     * @param isNotLast
     */

    private fun addDailyTaskView(goldBean: EarnGoldBean.PointDailyTaskList, isNotLast: Boolean) {
        // Inflates one daily row whose type picks icon, text and button state. Type 1 loads a game
        // count, types 2 and 4 use a timed button, type 3 asks AccessApi, and any other type is
        // hidden. Types 1, 2 and 4 are hidden while ads are off.
        val taskView = LayoutInflater.from(context).inflate(R.layout.view_task, null)
        val iv_task_icon = taskView.findViewById<ImageView>(R.id.iv_task_icon)
        val tv_task_title: TextView? = taskView.findViewById(R.id.tv_task_title)
        val tv_task_gold_num = taskView.findViewById<TextView>(R.id.tv_task_gold_num)
        val tv_task_des = taskView.findViewById<TextView>(R.id.tv_task_des)
        val tv_task_button: TextView? = taskView.findViewById(R.id.tv_task_button)
        //进度设置
        val pb_motion_process: ProgressBar? = taskView.findViewById(R.id.pb_motion_process)
        val tv_motion_process: TextView? = taskView.findViewById(R.id.tv_motion_process)
        val ll_pb = taskView.findViewById<LinearLayout>(R.id.ll_pb)
        // Only types 2 and 4 show the progress strip, but the bar and its label are filled for
        // every type below.
        if (goldBean.type == 2 || goldBean.type == 4) {
            ll_pb.visibility = View.VISIBLE
        } else {
            ll_pb.visibility = View.GONE
        }
        // The bar's max is total and its progress is completeNumber; for example, 2 of 5 gives a
        // bar two fifths full and the label 2/5.
        pb_motion_process!!.max = goldBean.total
        pb_motion_process.progress = goldBean.completeNumber
        tv_motion_process!!.text = goldBean.completeNumber.toString() + "/" + goldBean.total
        val line: View = taskView.findViewById(com.iBookStar.R.id.line)
        // Daily rows pass the user's startDoublePoint into calculateReward, unlike the sign cells.
        tv_task_gold_num.text =
            "+" + RewardCalculator.calculateReward(
                UserInfoCache.getUserBean()!!.point.toLong(),
                UserInfoCache.getUserBean()!!.startDoublePoint,
                goldBean.point.toLong()
            )
                .toString()
        // Each known type sets the divider to VISIBLE again inside its branch. The isNotLast
        // choice made here therefore lasts only for types the when block does not handle.
        if (isNotLast) {
            line.visibility = View.VISIBLE
        } else {
            line.visibility = View.INVISIBLE
        }
        when (goldBean.type) {
            1 -> {
                if (AdShowSwitch.isAdEnabled()) {
                    taskView.visibility = View.VISIBLE
                } else {
                    taskView.visibility = View.GONE
                }
                iv_task_icon.setImageResource(R.drawable.icon_earn_gold_luck)
                tv_task_des.text = "每日抽奖3次，即可领取奖励"
                // A completeNumber of 1 marks type 1 finished, and its title is written as 3/3
                // directly. Otherwise GameCountCallback fills in the title and button once the
                // presenter replies.
                if (goldBean.completeNumber == 1) {
                    tv_task_button!!.text = "已完成"
                    tv_task_title!!.text = "抽奖赚金币" + 3 + "/" + 3
                    tv_task_button.setTextColor(context!!.resources.getColor(com.iBookStar.R.color.c999999))
                    tv_task_button.setBackgroundResource(R.drawable.bg_earn_gold_gray)
                } else {
                    presenter.loadGameCount(
                        GameCountCallback(this,
                            Ref.ObjectRef<TextView>().apply { element = tv_task_title!! },
                            Ref.ObjectRef<TextView>().apply { element = tv_task_button!! }), this)
                }
                line.visibility = View.VISIBLE
            }

            2 -> {
                if (AdShowSwitch.isAdEnabled()) {
                    taskView.visibility = View.VISIBLE
                } else {
                    taskView.visibility = View.GONE
                }
                iv_task_icon.setImageResource(R.drawable.icon_earn_gold_video)
                tv_task_title!!.text = "看视频赚金币"
                tv_task_des.text = "看趣味视频，轻松把钱赚"
                // Finished once completeNumber reaches total. Otherwise a positive timeSlot starts
                // the countdown, and any other timeSlot shows the plain action label right away.
                if (goldBean.completeNumber >= goldBean.total) {
                    tv_task_button!!.clearAnimation()
                    tv_task_button.text = "已完成"
                    tv_task_button.setTextColor(context!!.resources.getColor(com.iBookStar.R.color.c999999))
                    tv_task_button.setBackgroundResource(R.drawable.bg_earn_gold_gray)
                } else {
                    if (goldBean.timeSlot > 0) {
                        // startDailyTaskCountdown sets a grey background itself; the green one set
                        // on the next line follows it and replaces it for this first frame.
                        startDailyTaskCountdown(goldBean, tv_task_button!!)
                        tv_task_button!!.setBackgroundResource(R.drawable.bg_earn_gold_green_button)
                    } else {
                        tv_task_button!!.text = "看一看"
                        tv_task_button.setBackgroundResource(R.drawable.bg_earn_gold_green_button)
                    }
                }
                line.visibility = View.VISIBLE
            }

            3 -> {
                iv_task_icon.setImageResource(R.drawable.icon_earn_gold_friend)
                tv_task_title!!.text = "邀请赚金币"
                tv_task_des.text = "好友填写您的邀请码并提现"
                // The invite row's button is resolved by the AccessApi reply. InviteTaskCallback
                // receives the button and the task, and errors go to InviteAccessErrorConsumer.
                AccessApi.INSTANCE
                    .requestAccess()
                    .subscribe(
                        InviteTaskCallback(
                            this,
                            Ref.ObjectRef<TextView>().apply { element = tv_task_button!! }, goldBean
                        ),
                        InviteAccessErrorConsumer.INSTANCE
                    )
                line.visibility = View.VISIBLE
            }

            4 -> {
                if (AdShowSwitch.isAdEnabled()) {
                    // A missing user counts as 0 points. For example, with limitPointFrom 500 and
                    // 300 points, the row stays hidden.
                    if ((UserInfoCache.getUserBean()?.point ?: 0) >= goldBean.limitPointFrom) {
                        taskView.visibility = View.VISIBLE
                    } else {
                        taskView.visibility = View.GONE
                    }
                } else {
                    taskView.visibility = View.GONE
                }
                iv_task_icon.setImageResource(R.drawable.icon_earn_star)
                tv_task_title!!.text = "下载赚金币"
                tv_task_des.text = "下载视频中的APP，试玩得奖励"
                if (goldBean.completeNumber >= goldBean.total) {
                    tv_task_button!!.clearAnimation()
                    tv_task_button.text = "已完成"
                    tv_task_button.setTextColor(context!!.resources.getColor(com.iBookStar.R.color.c999999))
                    tv_task_button.setBackgroundResource(R.drawable.bg_earn_gold_gray)
                } else {
                    if (goldBean.timeSlot > 0) {
                        startDailyTaskCountdown(goldBean, tv_task_button!!)
                        tv_task_button.setBackgroundResource(R.drawable.bg_earn_gold_green_button)
                    } else {
                        tv_task_button!!.text = "去下载"
                        tv_task_button.setBackgroundResource(R.drawable.bg_earn_gold_green_button)
                    }
                }
                line.visibility = View.VISIBLE
            }

            else -> taskView.visibility = View.GONE
        }
        // TaskClickListener is bound on every row, hidden ones included. It gets the task together
        // with the title, button, bar and progress label.
        tv_task_button!!.setOnClickListener(
            TaskClickListener(
                this,
                goldBean,
                Ref.ObjectRef<TextView>().apply { element = tv_task_title!! },
                Ref.ObjectRef<TextView>().apply { element = tv_task_button },
                Ref.ObjectRef<ProgressBar>().apply { element = pb_motion_process },
                Ref.ObjectRef<TextView>().apply { element = tv_motion_process }
            )
        )
        taskLayout!!.addView(taskView)
    }

    /**
     * 日常任务未完成时的倒计时
     *
     * @param goldBean
     * @param tv_task_button
     */
    private fun startDailyTaskCountdown(
        goldBean: EarnGoldBean.PointDailyTaskList,
        tv_task_button: TextView
    ) {
        // Formats timeSlot as mm:ss, so 125 gives 02:05. It reschedules itself every 1000 ms while
        // the value is 0 or above. For example, a timeSlot of 2 shows 00:02, 00:01 and 00:00, and
        // at -1 it restores the action label.
        val seconds = goldBean.timeSlot
        var minuteStr = (seconds / 60).toString()
        var secondStr = (seconds % 60).toString()
        if (minuteStr.length == 1) {
            minuteStr = "0$minuteStr"
        }
        if (secondStr.length == 1) {
            secondStr = "0$secondStr"
        }
        val time = "$minuteStr:$secondStr"
        if (seconds >= 0) {
            // The decrement is written into the cached bean, so a re-render of cached data
            // continues from the remaining seconds rather than from the server's original value.
            goldBean.timeSlot = goldBean.timeSlot-1
            tv_task_button.text = time
            tv_task_button.setBackgroundResource(R.drawable.bg_earn_gold_gray)
            // Posted through the button, so the next tick runs on the main thread.
            // TaskViewRefreshRunnable receives the fragment, the task and that button.
            tv_task_button.postDelayed(TaskViewRefreshRunnable(this, goldBean, tv_task_button), 1000)
        } else {
            if (goldBean.type == 4) {
                tv_task_button.text = "去下载"
            } else {
                tv_task_button.text = "看一看"
            }
            tv_task_button.setBackgroundResource(R.drawable.bg_earn_gold_green_button)
        }
    }

    /**
     * 添加运动打卡
     *
     * @param goldBean
     * @param isNotLast
     */

    private fun addSportsView(
        goldBean: EarnGoldBean.SportsClockInList,
        isNotLast: Boolean
    ) {
        // Type 1 to 5 picks the icon and texts and any other type is hidden. A row whose
        // completeNumber has reached total shows the finished button and gets no click listener.
        // Otherwise status 0 offers to start, 1 counts down, 2 offers the claim, and
        // ClockInClickListener is bound.
        val taskView = LayoutInflater.from(context).inflate(R.layout.view_motion, null)
        val iv_motion_icon = taskView.findViewById<ImageView>(R.id.iv_motion_icon)
        val tv_motion_title = taskView.findViewById<TextView>(R.id.tv_motion_title)
        val tv_motion_gold_num = taskView.findViewById<TextView>(R.id.tv_motion_gold_num)
        val tv_motion_des = taskView.findViewById<TextView>(R.id.tv_motion_des)

        val tv_motion_button: TextView? = taskView.findViewById(R.id.tv_motion_button)
        //进度设置
        val pb_motion_process: ProgressBar? = taskView.findViewById(R.id.pb_motion_process)
        val tv_motion_process: TextView? = taskView.findViewById(R.id.tv_motion_process)
        val line: View = taskView.findViewById(com.iBookStar.R.id.line)
        if (isNotLast) {
            line.visibility = View.VISIBLE
        } else {
            line.visibility = View.INVISIBLE
        }

        // Same reward formula as the daily rows: the user's point, startDoublePoint and the row's
        // base point.
        tv_motion_gold_num.text =
            "+" + RewardCalculator.calculateReward(
                UserInfoCache.getUserBean()!!.point.toLong(),
                UserInfoCache.getUserBean()!!.startDoublePoint,
                goldBean.point.toLong()
            )
                .toString()
        pb_motion_process!!.max = goldBean.total
        pb_motion_process.progress = goldBean.completeNumber
        tv_motion_process!!.text = goldBean.completeNumber.toString() + "/" + goldBean.total
        when (goldBean.type) {
            1 -> {
                iv_motion_icon.setImageResource(R.drawable.icon_earn_gold_pingpang)
                tv_motion_title.text = "打乒乓球"
                tv_motion_des.text = "工作之余动一动，缓解疲劳"
            }

            2 -> {
                iv_motion_icon.setImageResource(R.drawable.icon_earn_gold_badminton)
                tv_motion_title.text = "打羽毛球"
                tv_motion_des.text = "燃烧脂肪，身体更灵活"
            }

            3 -> {
                iv_motion_icon.setImageResource(R.drawable.icon_earn_gold_basketball)
                tv_motion_title.text = "打篮球"
                tv_motion_des.text = "坚持运动，身体棒棒哒"
            }

            4 -> {
                iv_motion_icon.setImageResource(R.drawable.icon_earn_gold_swim)
                tv_motion_title.text = "游泳"
                tv_motion_des.text = "游泳可以增强心肺功能"
            }

            5 -> {
                iv_motion_icon.setImageResource(R.drawable.icon_earn_gold_water)
                tv_motion_title.text = "喝水"
                tv_motion_des.text = "每天8杯水，多喝多健康"
            }

            else -> taskView.visibility = View.GONE
        }
        if (goldBean.completeNumber >= goldBean.total) {
            tv_motion_button!!.clearAnimation()
            tv_motion_button.text = "已完成"
            tv_motion_button.setTextColor(context!!.resources.getColor(com.iBookStar.R.color.c999999))
            tv_motion_button.setBackgroundResource(R.drawable.bg_earn_gold_gray)
        } else {
            when (goldBean.status) {
                0 -> {
                    tv_motion_button!!.clearAnimation()
                    tv_motion_button.text = "做运动"
                    tv_motion_button.setBackgroundResource(R.drawable.bg_earn_gold_green_button)
                }

                1 -> {
                    tv_motion_button!!.clearAnimation()
                    // Status 1 hands the button to startSportsCountdown, which moves the bean to
                    // status 2 once timeSlot is no longer positive.
                    startSportsCountdown(goldBean, tv_motion_button)
                    tv_motion_button.setBackgroundResource(R.drawable.bg_earn_gold_gray)
                }

                2 -> {
                    ViewAnimations.pulse(tv_motion_button!!)
                    tv_motion_button.text = "立即领取"
                    tv_motion_button.setBackgroundResource(R.drawable.bg_earn_gold_red_button)
                }
            }
            tv_motion_button!!.setOnClickListener(
                ClockInClickListener(
                    this,
                    goldBean,
                    Ref.ObjectRef<TextView>().apply { element = tv_motion_button },
                    Ref.ObjectRef<ProgressBar>().apply { element = pb_motion_process },
                    Ref.ObjectRef<TextView>().apply { element = tv_motion_process }
                )
            )

        }
        if (!sportsVisible) {
            taskView.visibility = View.VISIBLE
        } else {
            taskView.visibility = View.VISIBLE
        }
        motionLayout!!.addView(taskView)
    }

    /**
     * 启动运动打卡状态
     *
     * @param goldBean
     * @param tv_motion_button
     */
    private fun startSportsCountdown(
        goldBean: EarnGoldBean.SportsClockInList,
        tv_motion_button: TextView
    ) {
        // Unlike the daily countdown, this method never decrements timeSlot. It shows the time and
        // posts CountdownTickTask after 1000 ms while timeSlot is above 0; for example, 61 shows
        // 01:01. At 0 or below it writes status 2 into the bean and shows the pulsing claim
        // button.
        val seconds = goldBean.timeSlot
        var minuteStr = (seconds / 60).toString()
        var secondStr = (seconds % 60).toString()
        if (minuteStr.length == 1) {
            minuteStr = "0$minuteStr"
        }
        if (secondStr.length == 1) {
            secondStr = "0$secondStr"
        }

        if (goldBean.timeSlot > 0) {
            tv_motion_button.setBackgroundResource(R.drawable.bg_earn_gold_gray)
            tv_motion_button.text = "$minuteStr:$secondStr"
            tv_motion_button.postDelayed(
                CountdownTickTask(this,
                    goldBean,
                    tv_motion_button),
                1000)
        } else {
            goldBean.status = 2
            tv_motion_button.text = "立即领取"
            ViewAnimations.pulse(tv_motion_button)
            tv_motion_button.setBackgroundResource(R.drawable.bg_earn_gold_red_button)
        }
    }

    /**
     * 初始化新手任务
     *
     * @param goldBean
     */

    private fun addNewbieTaskView(goldBean: EarnGoldBean.NewbieTaskList) {
        // state is a one-element Int array and taskViewRef holds the row. Both are shared by
        // reference with the row's click listener, so changes made by either side are seen by the
        // other.
        val state = Ref.ObjectRef<Array<Int>>().apply { element = arrayOf(0) }
        val taskViewRef = Ref.ObjectRef<View>()
        val taskView = LayoutInflater.from(context).inflate(R.layout.view_task, null)
        taskViewRef.element = taskView
        val iv_task_icon = taskView.findViewById<ImageView>(R.id.iv_task_icon)
        val tv_task_title = taskView.findViewById<TextView>(R.id.tv_task_title)
        val tv_task_gold_num = taskView.findViewById<TextView>(R.id.tv_task_gold_num)
        val tv_task_des = taskView.findViewById<TextView>(R.id.tv_task_des)
        val tv_task_button = taskView.findViewById<TextView>(R.id.tv_task_button)
        val ll_pb = taskView.findViewById<LinearLayout>(R.id.ll_pb)
        ll_pb.visibility = View.GONE
        taskView.findViewById<View>(com.iBookStar.R.id.line)
        // Only isComplete 0 and 1 arrive here, because the caller skips -1. A 0 shows the green
        // action button with a per-type label, and a 1 shows the pulsing red claim button.
        if (goldBean.isComplete == 0) {
            //待完成状态
            tv_task_button.setBackgroundResource(R.drawable.bg_earn_gold_green_button)
            when (goldBean.type) {
                1 ->                 //去提现
                    tv_task_button.text = "去提现"

                2 ->
                    tv_task_button.text = "去绑定"

                3 ->
                    tv_task_button.text = "去绑定"

                4 ->
                    tv_task_button.text = "去填写"


            }
            tv_task_button.clearAnimation()

        } else {
            tv_task_button.text = "立即领取"
            tv_task_button.setBackgroundResource(R.drawable.bg_earn_gold_red_button)
            ViewAnimations.pulse(tv_task_button)
            //待领取状态
        }
        // Same reward formula as the daily and sports rows, using the task's base point.
        tv_task_gold_num.text =
            "+" + RewardCalculator.calculateReward(
                UserInfoCache.getUserBean()!!.point.toLong(),
                UserInfoCache.getUserBean()!!.startDoublePoint,
                goldBean.point.toLong()
            )
                .toString()
        // Each type binds its own listener class with the fragment, the task, the row ref and
        // state. BindWechatClickListener takes them in the order row, state, task.
        when (goldBean.type) {
            1 -> {
                iv_task_icon.setImageResource(R.drawable.icon_earn_gold_wall)
                tv_task_title.text = "首次提现"
                tv_task_des.text = "首次提现送金币"
                tv_task_button.setOnClickListener(
                    NewbieTaskClickListener(
                        this,
                        goldBean,
                        taskViewRef,
                        state
                    )
                )
            }

            2 -> {
                iv_task_icon.setImageResource(R.drawable.icon_earn_gold_phone)
                tv_task_title.text = "绑定手机号"
                tv_task_des.text = "安全保障，赚得更安心"
                tv_task_button.setOnClickListener(
                    BindMobileClickListener(
                        this,
                        goldBean,
                        taskViewRef,
                        state
                    )
                )
            }

            3 -> {
                iv_task_icon.setImageResource(R.drawable.icon_earn_gold_wechat)
                tv_task_title.text = "绑定微信号"
                tv_task_des.text = "绑定微信，福利领不停"
                tv_task_button.setOnClickListener(
                    BindWechatClickListener(
                        this,
                        taskViewRef,
                        state,
                        goldBean
                    )
                )
            }

            4 -> {
                iv_task_icon.setImageResource(R.drawable.icon_earn_gold_code)
                tv_task_title.text = "填写邀请码"
                tv_task_des.text = "填入邀请人的邀请码得奖励"
                tv_task_button.setOnClickListener(
                    InviteCodeClickListener(
                        this,
                        goldBean,
                        taskViewRef,
                        state
                    )
                )
            }

            else -> taskView.visibility = View.GONE
        }
        newTaskLayout!!.addView(taskView)
    }

    /**
     * Static bridges that let the listener classes read and write this fragment's private fields
     * and call its private methods; every bridge takes the fragment instance as an explicit
     * argument.
     */
    companion object {
        // Accessors the listener classes use.
        @JvmStatic fun getPresenter(fragment: EarnGoldFragment) = fragment.presenter
        /**
         * Builds a new main-looper Handler on every call instead of returning a shared one.
         */
        @JvmStatic fun getHandlerOf(fragment: EarnGoldFragment) = Handler(Looper.getMainLooper())
        @JvmStatic fun getEarnGoldData(fragment: EarnGoldFragment) = fragment.earnGoldData
        @JvmStatic fun getGetGoldData(fragment: EarnGoldFragment) = fragment.getGoldData
        @JvmStatic fun setGetGoldData(fragment: EarnGoldFragment, getGold: GetGoldBean?) { fragment.getGoldData = getGold }
        @JvmStatic fun getTotalGoldText(fragment: EarnGoldFragment) = fragment.totalGoldText
        @JvmStatic fun getMoneyText(fragment: EarnGoldFragment) = fragment.moneyText
        @JvmStatic fun getDataDetailLayout(fragment: EarnGoldFragment) = fragment.dataDetailLayout
        @JvmStatic fun getNewTaskFrame(fragment: EarnGoldFragment) = fragment.newTaskFrame
        @JvmStatic fun getNewTaskCount(fragment: EarnGoldFragment) = fragment.newTaskCount
        @JvmStatic fun getSignDayCount(fragment: EarnGoldFragment) = fragment.signDayCount
        @JvmStatic fun setSignDayCount(fragment: EarnGoldFragment, count: Int) { fragment.signDayCount = count }
        @JvmStatic fun isDoubleSigned(fragment: EarnGoldFragment) = fragment.doubleSigned
        @JvmStatic fun setDoubleSigned(fragment: EarnGoldFragment, signed: Boolean) { fragment.doubleSigned = signed }
        @JvmStatic fun setSportsVisible(fragment: EarnGoldFragment, visible: Boolean) { fragment.sportsVisible = visible }
        @JvmStatic fun getLastRefreshTime(fragment: EarnGoldFragment) = fragment.lastRefreshTime
        @JvmStatic fun setLastRefreshTime(fragment: EarnGoldFragment, time: Long) { fragment.lastRefreshTime = time }
        @JvmStatic fun setLastPauseTime(fragment: EarnGoldFragment, time: Long) { fragment.lastPauseTime = time }
        @JvmStatic fun openEarnPageFrom(fragment: EarnGoldFragment) = fragment.openEarnPage()
        @JvmStatic fun refreshSignViewsFrom(fragment: EarnGoldFragment) = fragment.refreshSignViews()
        @JvmStatic fun refreshSportsListFrom(fragment: EarnGoldFragment) = fragment.refreshSportsList()
        @JvmStatic fun showSignSuccessDialogFrom(fragment: EarnGoldFragment) = fragment.showSignSuccessDialog()
        @JvmStatic fun showStormSuccessDialogFrom(fragment: EarnGoldFragment, getGold: GetGoldBean, isSign: Boolean, callback: VideoRewardCallback?) = fragment.showStormSuccessDialog(getGold, isSign, callback)
        @JvmStatic fun startAdVideoRewardFrom(fragment: EarnGoldFragment, callback: VideoRewardCallback?) = fragment.startAdVideoReward(callback)
        @JvmStatic fun startDailyTaskCountdownFrom(fragment: EarnGoldFragment, task: EarnGoldBean.PointDailyTaskList, button: TextView) = fragment.startDailyTaskCountdown(task, button)
        @JvmStatic fun startSportsCountdownFrom(fragment: EarnGoldFragment, task: EarnGoldBean.SportsClockInList, button: TextView) = fragment.startSportsCountdown(task, button)
        /**
         * Passes the url, params and callback straight to requestGold.
         */
        @JvmStatic fun requestEarnData(fragment: EarnGoldFragment, url: String, params: HashMap<String, String>, callback: GoldResultCallback) = fragment.requestGold(url, params, callback)
    }

    /**
     * 请求领取金币，成功后回调结果
     */
    private fun requestGold(url: String, params: HashMap<String, String>, callback: GoldResultCallback) {
        // Success goes to GetGoldResponseConsumer with the fragment and the callback; errors go to
        // the shared GoldRequestErrorToast. No loading dialog is shown on this path.
        UrlGoldRequest.INSTANCE.fetchGoldByUrl(url, params)
            .subscribe(GetGoldResponseConsumer(this, callback), GoldRequestErrorToast.INSTANCE)
    }
}
