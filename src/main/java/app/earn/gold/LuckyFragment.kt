/*
 * Runs a lucky-draw screen with eight prize cells around a draw button, a progress bar of
 * collected fragments out of 100, a scrolling line of generated winner messages and optional feed
 * ads. onCreateView inflates or reuses rootView, binds the views, builds the message line and
 * requests data through fetchLuckData. The listener classes reach the fragment's state through the
 * companion accessors. updateRemainingUI turns luckBean into the button's text, a per-second
 * countdown or a prompt for more draws; startAnimation spins to selectedIndex, and
 * displayLuckResult shows the prize dialog. EventBus events refetch or redraw this state, while
 * two Timers run beside the UI: the countdown, which the view owns, and the date-refresh timer,
 * which the fragment owns.
 */
package app.earn.gold

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import ad.sdk.adapter.AdReporter
import ad.sdk.adapter.AdShowSwitch
import ad.sdk.adapter.UserInfoCache
import app.api.LuckRequest
import app.ads.LoadingDialogManager
import app.ads.NicknameProvider
import app.ads.PrefsHelper
import app.ads.RewardCalculator
import app.ads.ToastHelper
import app.ads.ViewAnimations
import com.jallenia.walker.R
import com.jalrarix.walke.base.BaseFragment
import com.jalrarix.walke.model.bean.ChangeGoldBean
import com.jalrarix.walke.model.bean.GetLuckBean
import com.jalrarix.walke.model.bean.LoginEvent
import com.jalrarix.walke.model.bean.LuckBean
import com.jalrarix.walke.model.bean.StormLuckBean
import com.jalrarix.walke.model.bean.TimeBean
import com.jalrarix.walke.view.weight.MyTextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LuckyFragment : BaseFragment() {
    /**
     * Start value for the next spin's animator; it is written only through the companion's
     * setCurrentPosition.
     */
    var currentPosition = 0
    var luckBean: LuckBean? = null
    var luckResult: GetLuckBean? = null
    var rootView: View? = null
    /**
     * Cell index the spin stops on, and the only cell whose iv_luck mark updateLuckItems shows.
     */
    var selectedIndex = 0
    /**
     * Filled lazily in onCreateView with a LuckPanelCallback, so a recreated view keeps the first
     * instance.
     */
    var callback: LuckCallback? = null
    /**
     * The countdown task and timer are created and cleared as a pair: startCountdown starts a
     * countdown only when both are null, and updateRemainingUI and onDestroyView cancel and null
     * both.
     */
    var countdownTask: TimerTask? = null
    var lastLuckTime: Long = 0
    private var adLoaded = false
    var countdownTimer: Timer? = null
    /**
     * PrefsHelper keys; updateRemainingUI reads luckNumKey and writes 0 to it, while
     * todayLuckNumKey is reached only through the companion accessor.
     */
    var todayLuckNumKey = "today_luck_num"
    var luckNumKey = "luck_num"
    /**
     * The eight prize cells in index order 0 to 7, matching luckAmounts; initView clears the list
     * before refilling it, so a reused rootView never leaves sixteen entries.
     */
    val luckViews = ArrayList<View>()
    private lateinit var scrollView: ScrollView
    private lateinit var luckPeopleView: MyTextView
    private lateinit var ruleIcon: ImageView
    lateinit var progressText: TextView
    lateinit var progressBar: ProgressBar
    private lateinit var exchangeText: TextView
    private lateinit var noticeLayout: RelativeLayout
    lateinit var luckButton: View
    lateinit var luckNumText: TextView
    /**
     * Indexed by cell 0 to 7. Even entries are passed to RewardCalculator as gold bases, and odd
     * entries are shown as fragment counts; for example, cell 3 is titled with 2 fragments.
     */
    private val luckAmounts = arrayOf(1000, 1, 2000, 2, 3000, 5, 4000, 10)
    /**
     * Number of full laps added to the spin target: startAnimation ends at selectedIndex + 3 * 8.
     */
    private val loopCount = 3
    private var luckText = ""

    private var adSlotId = "4"

    interface LuckCallback {
        fun onLuckEvent()
    }

    companion object {
        // Accessors the listener classes use.
        @JvmStatic fun getLuckBean(fragment: LuckyFragment) = fragment.luckBean
        @JvmStatic fun setLuckBean(fragment: LuckyFragment, bean: LuckBean?) { fragment.luckBean = bean }
        @JvmStatic fun getLuckResult(fragment: LuckyFragment) = fragment.luckResult
        @JvmStatic fun setLuckResult(fragment: LuckyFragment, result: GetLuckBean?) { fragment.luckResult = result }
        @JvmStatic fun getSelectedIndex(fragment: LuckyFragment) = fragment.selectedIndex
        @JvmStatic fun setSelectedIndex(fragment: LuckyFragment, index: Int) { fragment.selectedIndex = index }
        @JvmStatic fun setCurrentPosition(fragment: LuckyFragment, position: Int) { fragment.currentPosition = position }
        @JvmStatic fun getCallback(fragment: LuckyFragment) = fragment.callback
        @JvmStatic fun getLastLuckTime(fragment: LuckyFragment) = fragment.lastLuckTime
        @JvmStatic fun setLastLuckTime(fragment: LuckyFragment, time: Long) { fragment.lastLuckTime = time }
        @JvmStatic fun getCountdownTask(fragment: LuckyFragment) = fragment.countdownTask
        @JvmStatic fun setCountdownTask(fragment: LuckyFragment, task: TimerTask?) { fragment.countdownTask = task }
        @JvmStatic fun getCountdownTimer(fragment: LuckyFragment) = fragment.countdownTimer
        @JvmStatic fun setCountdownTimer(fragment: LuckyFragment, timer: Timer?) { fragment.countdownTimer = timer }
        @JvmStatic fun getLuckButton(fragment: LuckyFragment) = fragment.luckButton
        @JvmStatic fun getLuckNumText(fragment: LuckyFragment) = fragment.luckNumText
        @JvmStatic fun getProgressBar(fragment: LuckyFragment) = fragment.progressBar
        @JvmStatic fun getProgressText(fragment: LuckyFragment) = fragment.progressText
        @JvmStatic fun getLuckNumKey(fragment: LuckyFragment) = fragment.luckNumKey
        @JvmStatic fun getTodayLuckNumKey(fragment: LuckyFragment) = fragment.todayLuckNumKey
        /**
         * These forward to instance methods, so code outside the class can trigger a refetch, a UI
         * update, a spin, a countdown or a dialog.
         */
        @JvmStatic fun refreshLuckData(fragment: LuckyFragment) = fragment.fetchLuckData()
        @JvmStatic fun updateLuckUi(fragment: LuckyFragment) = fragment.updateRemainingUI()
        @JvmStatic fun startSpinAnimation(fragment: LuckyFragment) = fragment.startAnimation()
        @JvmStatic fun startCountdownOf(fragment: LuckyFragment, textView: TextView) = fragment.startCountdown(textView)
        @JvmStatic fun showLuckResultOf(fragment: LuckyFragment, bean: GetLuckBean) = fragment.displayLuckResult(bean)
        @JvmStatic fun showRuleDialogOf(fragment: LuckyFragment) = fragment.showRuleDialog()
    }

    private fun getWinningMessage(): String {
        // nextInt(8) gives 0 to 7, one per cell; for example, index 2 builds a gold message with
        // luckAmounts[2] = 2000, and index 5 builds the fragment message.
        val index = Random().nextInt(8)
        // 奇数格为手机碎片，偶数格为金币
        return if (arrayOf(1, 3, 5, 7).contains(index)) {
            "恭喜用户" + NicknameProvider.getNickname() + "集齐手机碎片成功兑换华为P40一台"
        } else {
            "恭喜" + NicknameProvider.getNickname() + "获得" + luckAmounts[index] + "金币"
        }
    }

    fun fetchLuckData() {
        val params = HashMap<String, Int>()
        // The empty map is the whole request body; LuckDataCallback handles the result and
        // LoadErrorConsumer handles failures.
        LuckRequest.fetchLuck(params).subscribe(LuckDataCallback(this), LoadErrorConsumer(this))
    }

    private fun setupClickListeners() {
        luckButton.setOnClickListener(LuckDrawClickListener(this))
        ruleIcon.setOnClickListener(ShowRuleClickListener(this))
    }

    private fun buildLuckText() {
        val builder = StringBuffer()
        // The range 0..20 is inclusive, so the line holds 21 messages joined by 20 separators,
        // with no separator after the last one.
        for (i in 0..20) {
            builder.append(getWinningMessage())
            if (i != 20) {
                builder.append("       ")
            }
        }
        luckText = builder.toString()
    }

    private fun setupLuckUI() {
        // Needs luckButton, so it must run after initView; luckText must already be built by
        // buildLuckText.
        ViewAnimations.pulseAgain(luckButton)
        luckPeopleView.text = luckText
        updateLuckItems()
        if (AdShowSwitch.isAdEnabled()) {
            noticeLayout.visibility = View.VISIBLE
        } else {
            noticeLayout.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun loadData() {
        // Safe to call before initView because luckViews is then empty and the loop does nothing.
        updateLuckItems()
    }

    /**
     * Created once per fragment instance and used for the page's feed ad in loadAd; the result
     * dialog makes its own id for each request.
     */
    private val requestId = UUID.randomUUID().toString()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            LoadingDialogManager.showLoading(context, "加载中。。。")
            // The inflated view is kept across view recreations, so a second onCreateView reuses
            // it and only detaches it from its previous parent.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_lucky, null)
            }

            rootView?.let {
                if (it.parent != null) {//如果parent已经存在，则从其parent中删除rootView
                    (it.parent as ViewGroup).removeView(rootView)
                }
                rootView?.let {
                    initView(it)
                    buildLuckText()
                    setupLuckUI()
                    setupClickListeners()
                    // The button stays unclickable until updateRemainingUI runs with a non-null
                    // luckBean and enables it.
                    luckButton.isClickable = false
                    fetchLuckData()
                    // 初始化回调
                    if (callback == null) {
                        callback = LuckPanelCallback(this)
                    }
                    startRefreshManager()
                }
            }
        } catch (e: Exception) {

        }
        return rootView
    }

    private fun startRefreshManager() {
        // lastStartDate keeps the day the refresh started, formatted like "2020-01-31", and
        // DateChangeTask receives the same formatter.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        lastStartDate = simpleDateFormat.format(Date())
        // A recreated view replaces the timer, so the one its earlier view started is cancelled.
        refreshTimer?.cancel()
        refreshTimer = Timer()
        refreshTimerTask = DateChangeTask(this, simpleDateFormat)
        // The first run comes after 1 second, then every 10 seconds, on the Timer's own thread.
        refreshTimer!!.schedule(refreshTimerTask, 1000,10000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This timer is cancelled here, not in onDestroyView; a recreated view replaces it. It is
        // null when no view was made.
        refreshTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling and nulling here lets startCountdown start a fresh countdown on the next
        // view; the refresh timer is left running.
        countdownTask?.let {
            it.cancel()
            countdownTask = null
        }
        countdownTimer?.let {
            it.cancel()
            countdownTimer = null
        }
    }

    fun updateRemainingUI() {
        // Nothing is drawn before the first data arrives, and the button stays unclickable.
        if (luckBean == null) {
            return
        }
        // A running countdown is stopped first, so each call starts from a clean state and the
        // countdown branch can restart it.
        countdownTask?.let {
            it.cancel()
            countdownTask = null
        }
        countdownTimer?.let {
            it.cancel()
            countdownTimer = null
        }
        luckButton.isClickable = true
        // The bar and label both show mobileFragment out of 100; for example, 37 is drawn as
        // 37/100 with 37 in red.
        progressText.text = Html.fromHtml("<font color='#FF5656'>" + luckBean?.mobileFragment + "</font>/100")
        progressBar.max = 100
        progressBar.progress = luckBean?.mobileFragment ?: 0
        // The !! throws if the fetched bean has no todayLeftNumber; the daily limit is checked
        // before the remaining count.
        val todayLeftNumber = luckBean?.todayLeftNumber!!
        if (todayLeftNumber <= 0) {//今天剩余次数为0
            luckNumText.text = "今日次数用完"
        } else {
            // Order of cases: no draws left today, then draws left now, then no draws now with ads
            // off, then a countdown while timeSlot is positive, then the locally stored count.
            val remainNumber = luckBean?.remainNumber!!
            if (remainNumber <= 0) {
                if (!AdShowSwitch.isAdEnabled()) {
                    luckNumText.text = "次数用完"
                } else if (luckBean!!.timeSlot > 0) {
                    luckNumText.setCompoundDrawables(null, null, null, null)
                    // The icon is removed before the countdown takes over the same TextView.
                    startCountdown(luckNumText)
                } else {
                    // A positive count stored locally under luckNumKey is shown as one available
                    // draw, even though the fetched remainNumber is 0.
                    if (PrefsHelper.getIntValue(context!!,luckNumKey) > 0) {
                        //更新本地剩余次数
                        luckBean?.remainNumber = 1
                        luckNumText.text = "剩余" + luckBean!!.remainNumber + "次"
                        luckNumText.setCompoundDrawables(null, null, null, null)
                    } else {
                        val watchVideoIcon = resources.getDrawable(R.drawable.icon_luck_watch_video)
                        // 这一步必须要做,否则不会显示.
                        watchVideoIcon.setBounds(0, 0, watchVideoIcon.minimumWidth, watchVideoIcon.minimumHeight)
                        luckNumText.text = "获取次数"
                        luckNumText.setCompoundDrawables(watchVideoIcon, null, null, null)
                    }
                }
            } else {
                // While the server reports draws left, the locally stored count is reset to 0.
                PrefsHelper.saveInt(context!!,luckNumKey, 0)
                luckNumText.text = "剩余" + luckBean!!.remainNumber + "次"
                luckNumText.setCompoundDrawables(null, null, null, null)
            }
        }
    }

    fun showRuleDialog() {
        // context!! throws if the fragment is detached when the rule icon is clicked.
        val dialog = Dialog(context!!, R.style.ADDialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_luck_rule, null)
        // The button's listener receives the dialog so it can close it; outside touches do not
        // close it.
        view.findViewById<TextView>(R.id.tv_button).setOnClickListener(DismissAndShowAdClickListener(this, dialog))
        dialog.setContentView(view)
        dialog.setOnShowListener(RuleDialogShowListener(dialog))
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun updateLuckItems() {
        val count = luckViews.size
        for (i in 0 until count) {
            val view = luckViews[i]
            val title = view.findViewById<TextView>(R.id.tv_des_item0)
            val imageView = view.findViewById<ImageView>(R.id.iv_icon_item0)
            val selectedMark = view.findViewById<ImageView>(R.id.iv_luck)
            if (arrayOf(1, 3, 5, 7).contains(i)) {
                title.text = "手机碎片X" + luckAmounts[i]
                imageView.setImageResource(R.drawable.icon_luck_huawei)
            } else {
                // Each gold cell shows the amount RewardCalculator derives from the cached user's
                // point and startDoublePoint and that cell's base; getUserBean()!! throws when no
                // user is cached.
                title.text = "金币" + RewardCalculator.calculateReward(UserInfoCache.getUserBean()!!.point.toLong(),
                    UserInfoCache.getUserBean()!!.startDoublePoint, luckAmounts[i].toLong()).toString()
                imageView.setImageResource(R.drawable.icon_luck_gold)
            }
            // Only the selected cell's mark is visible; the seven others are hidden.
            if (i == selectedIndex) {
                selectedMark.visibility = View.VISIBLE
            } else {
                selectedMark.visibility = View.GONE
            }
        }
    }

    fun startAnimation() {
        // The animator runs for 5 seconds; for example, from position 0 with selectedIndex 5 it
        // produces values 0 to 29, and the two listeners apply each value and handle the end.
        val animator = ValueAnimator.ofInt(currentPosition, selectedIndex + loopCount * 8).setDuration(5000)
        animator.addUpdateListener(PositionUpdateListener(this))
        animator.addListener(AnimationEndListener(this))
        animator.start()
    }

    private fun initView(view: View) {
        scrollView = view.findViewById(R.id.scrollView)
        luckPeopleView = view.findViewById(R.id.tv_luck_people)
        ruleIcon = view.findViewById(R.id.iv_rule)
        progressText = view.findViewById(R.id.tv_progress)
        progressBar = view.findViewById(R.id.pb_motion_process)
        exchangeText = view.findViewById(R.id.tv_duihuan)
        noticeLayout = view.findViewById(R.id.rl_notice)
        // The same shared listener instance serves every view creation.
        exchangeText.setOnClickListener(BrokenPieceClickListener.INSTANCE)
        luckNumText = view.findViewById(R.id.tv_des_item8)
        luckViews.clear()
        luckViews.add(view.findViewById(R.id.rl_item0))
        luckViews.add(view.findViewById(R.id.rl_item1))
        luckViews.add(view.findViewById(R.id.rl_item2))
        luckViews.add(view.findViewById(R.id.rl_item3))
        luckViews.add(view.findViewById(R.id.rl_item4))
        luckViews.add(view.findViewById(R.id.rl_item5))
        luckViews.add(view.findViewById(R.id.rl_item6))
        luckViews.add(view.findViewById(R.id.rl_item7))
        // rl_item8 is the draw button itself, not a ninth prize cell.
        luckButton = view.findViewById(R.id.rl_item8)
        // ll_ad_content is set here, so loadAd returns early until initView has run.
        ll_ad_content = view.findViewById(R.id.ll_ad_content)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginEvent: LoginEvent) {
        // Gold cell values depend on the cached user, so the cells are redrawn along with the
        // refetch.
        fetchLuckData()
        updateLuckItems()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(stormLuckBean: StormLuckBean) {
        progressBar.max = 100
        // The received amount is added locally without refetching; for example, 40 plus 5 shows
        // 45/100. The !! throws if this event arrives before any data was fetched.
        luckBean!!.mobileFragment = luckBean!!.mobileFragment + stormLuckBean.receiveLuck
        progressBar.progress = luckBean?.mobileFragment ?: 0
        progressText.text = Html.fromHtml("<font color='#FF5656'>" + luckBean?.mobileFragment + "</font>/100")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(timeBean: TimeBean) {
        fetchLuckData()
    }

    // 每秒刷新一次倒计时，已在计时则不重复启动
    fun startCountdown(textView: TextView) {
        // With ads off, no countdown starts and the button text reads as used up.
        if (!AdShowSwitch.isAdEnabled()) {
            luckNumText.text = "次数用完"
            return
        }
        if (countdownTimer == null && countdownTask == null) {
            countdownTimer = Timer()
            // Starts at once with a 1-second period and receives the TextView it should update.
            countdownTask = LuckTimerTask(this, textView)
            countdownTimer!!.schedule(countdownTask, 0, 1000)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(changeGoldBean: ChangeGoldBean) {
        // The remaining count and every gold cell are redrawn, because gold values depend on the
        // user's points.
        updateRemainingUI()
        updateLuckItems()
    }

    override fun loadAd() {
        // Nothing happens before initView has bound the container.
        val llAdContent = ll_ad_content ?: return
        if (!AdShowSwitch.isAdEnabled()) {
            llAdContent.visibility = View.GONE
            return
        }
        // After the first request, later calls on the same fragment instance request no new feed
        // ad.
        if (adLoaded) {
            adLoaded = true
            return
        }

        AdReporter.requestFeedAd(adSlotId, requestId, llAdContent)
        llAdContent.visibility = View.VISIBLE
        adLoaded = true
    }

    @SuppressLint("SetTextI18n")
    fun displayLuckResult(bean: GetLuckBean) {
        // Called from a delayed path, so a detached fragment simply shows nothing.
        if (context == null) {
            return
        }
        val dialog = Dialog(context!!, R.style.ADDialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_storm_success, null)
        val imageView = view.findViewById<ImageView>(R.id.iv_gift)
        val title = view.findViewById<TextView>(R.id.tv_gift_des)
        val button = view.findViewById<TextView>(R.id.tv_button)
        val goldText = view.findViewById<TextView>(R.id.tv_my_gold)
        val countdownText = view.findViewById<TextView>(R.id.tv_countdownNum)
        val closeIcon = view.findViewById<ImageView>(R.id.iv_close)
        fl_ad_content = view.findViewById(R.id.fl_ad_content)
        val lightView = view.findViewById<View>(R.id.iv_light)
        ViewAnimations.rotate(lightView)
        // The count is shared with the timer task by reference instead of being copied, so both
        // sides see changes to its value.
        val countdown = Ref.IntRef()
        countdown.element = 4
        val timer = Ref.ObjectRef<Timer>()
        timer.element = Timer()
        val timerTask = Ref.ObjectRef<UiDispatchTask>()
        timerTask.element = UiDispatchTask(this, countdown, Ref.ObjectRef<TextView>().apply { element = countdownText },
            Ref.ObjectRef<TextView>().apply { element = button }, Ref.ObjectRef<ImageView>().apply { element = closeIcon }, timer)
        // The countdown starts before the dialog is shown, and the close icon and button listeners
        // receive the same task and timer references.
        timer.element.schedule(timerTask.element, 0, 1000)
        closeIcon.setOnClickListener(PopupCloseClickListener(this, timerTask, timer, dialog))
        // Odd cell indexes show the fragment image and receiveMobileFragment, and even ones show
        // the gold image and receivePoint, matching the cell layout in updateLuckItems.
        if (arrayOf(1, 3, 5, 7).contains(bean.index)) {
            imageView.setImageResource(R.drawable.icon_big_huawei)
            title.text = Html.fromHtml("恭喜获得<font color='#FFED54'>" + bean.receiveMobileFragment + "</font>手机碎片")
        } else {
            imageView.setImageResource(R.drawable.icon_big_gold)
            title.text = Html.fromHtml("恭喜获得<font color='#FFED54'>" + bean.receivePoint + "</font>金币")
        }
        button.text = "开心收下"
        button.setOnClickListener(CloseDialogClickListener(this, timerTask, timer, dialog))
        // The button starts unclickable and grey; only UiDispatchTask has its references
        // afterward.
        button.isClickable = false
        button.setBackgroundResource(R.drawable.bg_round_gray_20)
        goldText.text = bean.point.toString() + "≈" + bean.money + "元"
        countdownText.text = "3"

        if (AdShowSwitch.isAdEnabled()) {
            // Each result dialog requests its own feed ad with popFeedAdId and a new request id,
            // unlike the page ad's fixed requestId.
            val adId: String = popFeedAdId.toString()
            val requestId: String = UUID.randomUUID().toString()
            AdReporter.requestFeedAd(adId, requestId, fl_ad_content)
        } else {
            fl_ad_content.visibility = View.GONE
        }

        dialog.setContentView(view)
        dialog.setOnShowListener(DialogShowListener(dialog))
        dialog.setCanceledOnTouchOutside(false)
        // Back presses and outside touches cannot close the dialog, so only the close icon and the
        // button can end it.
        dialog.setCancelable(false)
        ToastHelper.showToast("加载中，请稍后~")
        // The dialog is shown 150 ms later on the main looper through ShowLuckResultRunnable,
        // after the toast.
        Handler(Looper.getMainLooper()).postDelayed(ShowLuckResultRunnable(this, dialog), 150)
    }
}
