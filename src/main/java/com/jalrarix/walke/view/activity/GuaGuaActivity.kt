/*
 * Drives a scratch-card reward screen: onCreate binds the views, attaches helper listeners that
 * receive this activity, fills the prize texts and the six-cell grid, starts two timers, fetches
 * the page data through GuaGuaApi and loads a feed ad. The two java.util.Timer instances run off
 * the main thread: one checks for a date change every ten seconds, and one ticks each second. Work
 * from the timers reaches the UI through refresh, which posts onto the countdown TextView.
 * EventBus events for time, login and gold changes re-run the data or reward refresh on the main
 * thread. onDestroy unregisters from EventBus and cancels both timers. Wins are shown by
 * showSuccessDialog, whose countdown task and buttons share Ref holders for one Timer.
 */
package com.jalrarix.walke.view.activity

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import com.jallenia.walker.R
import com.jalrarix.walke.base.BaseActivity
import com.jalrarix.walke.model.bean.ChangeGoldBean
import com.jalrarix.walke.model.bean.GetGuaGuaBean
import com.jalrarix.walke.model.bean.GuaGuaBean
import com.jalrarix.walke.model.bean.LoginEvent
import com.jalrarix.walke.model.bean.TimeBean
import com.jalrarix.walke.view.weight.GuaView
import com.jalrarix.walke.view.weight.MyTextView
import com.jalrarix.walke.view.weight.RunHalfViewGroup

import ad.sdk.adapter.AdReporter
import ad.sdk.adapter.AdShowSwitch
import ad.sdk.adapter.UserInfoCache
import app.ads.NicknameProvider
import app.ads.RewardCalculator
import app.ads.ToastHelper
import app.ads.ViewAnimations
import app.api.GuaGuaApi
import app.ui.callback.CountdownTask
import app.ui.callback.CountdownTimerTask
import app.ui.callback.DateChangeTask
import app.ui.callback.DialogDismissListener
import app.ui.callback.DialogShowRunnable
import app.ui.callback.DialogWindowFullSizeListener
import app.ui.callback.DialogWindowFullSizeShowListener
import app.ui.callback.GuaGuaClickListener
import app.ui.callback.GuaGuaCloseClickListener
import app.ui.callback.GuaGuaCloseListener
import app.ui.callback.GuaGuaController
import app.ui.callback.GuaGuaDataConsumer
import app.ui.callback.GuaGuaErrorConsumer
import app.ui.callback.GuaGuaRefreshTask
import app.ui.callback.GuaGuaCountdownTouchListener
import app.ui.callback.GuaGuaScrollTouchListener
import app.ui.callback.GuaGuaRuleClickListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlin.jvm.internal.Ref

class GuaGuaActivity : BaseActivity() {
    private var backView: ImageView? = null
    var numText: TextView? = null

    var moneyText: TextView? = null
    var goldText: TextView? = null
    var scrollView: ScrollView? = null
    private var luckPeopleText: MyTextView? = null
    private var itemLayout1: RelativeLayout? = null
    private var itemLayout2: RelativeLayout? = null
    private var itemLayout3: RelativeLayout? = null
    private var itemLayout4: RelativeLayout? = null
    private var itemLayout5: RelativeLayout? = null
    private var itemLayout6: RelativeLayout? = null
    var countDownLayout: RelativeLayout? = null
    private var itemImage1: ImageView? = null
    private var itemImage2: ImageView? = null
    private var itemImage3: ImageView? = null
    private var itemImage4: ImageView? = null
    private var itemImage5: ImageView? = null
    private var itemImage6: ImageView? = null
    private var prizeText6: TextView? = null
    private var prizeText5: TextView? = null
    private var prizeText4: TextView? = null
    private var prizeText3: TextView? = null
    private var prizeText2: TextView? = null
    private var prizeText1: TextView? = null
    var guaView: GuaView? = null
    private var ruleView: ImageView? = null
    var countDownText: TextView? = null
    /**
     * Filled in initData: six layouts and six images index grid cells 0..5 for initPartMoney,
     * while itemTexts holds only five prize texts, matched by index to prices.
     */
    private var itemLayouts = ArrayList<RelativeLayout?>()
    private var itemImages = ArrayList<ImageView?>()
    private var itemTexts = ArrayList<TextView?>()
    private var marqueeText: String = ""
    /**
     * Base values for the five prize slots, passed to RewardCalculator in initRewards.
     */
    private var prices = arrayOf(2000, 1000, 600, 300, 100)
    var lastClickTime: Long = 0
    private var countDownTimerTask: TimerTask? = null
    private var countDownTimer: Timer? = null
    var item: GuaGuaBean? = null
    private var adId: String = "4"
    var today: String = ""
    var timer: Timer? = null
    var timerTask: TimerTask? = null
    /**
     * Drawables for non-winning cells, picked with rand.nextInt(5) in initPartMoney, so the array
     * needs at least five entries.
     */
    private var images = arrayOf(
        R.drawable.img_guagua_1,
        R.drawable.img_guagua_2,
        R.drawable.img_guagua_2,
        R.drawable.img_guagua_4,
        R.drawable.img_guagua_5
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guagua)
        EventBus.getDefault().register(this)
        backView = findViewById<ImageView>(R.id.iv_back)
        backView!!.setOnClickListener(GuaGuaCloseClickListener(this))
        // These calls depend on their order. initView binds the fields the later steps read, and
        // initData fills the lists that initRewards and initPartMoney index. Run first,
        // initPartMoney would throw on itemImages[0].
        initView()
        initData()
        initNoti()
        initRewards()
        startCountdown()
        // Zero winning cells: every cell gets a random plain image and is left unselected.
        initPartMoney(0)
        updateArray()
        initAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Timer threads keep running after the activity is gone unless cancelled, and their tasks
        // were built with this activity.
        timerTask?.cancel()
        timer?.cancel()
        countDownTimerTask?.cancel()
        countDownTimer?.cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: TimeBean) {
        // A TimeBean only re-fetches the page data; reward texts stay as they are.
        updateArray()
    }

    /**
     * 刷新金币和现金展示
     */
    override fun onResume() {
        super.onResume()
        goldText?.let {
            // Groups thousands, so a point of 1234567 shows as 1,234,567. getUserBean()!! throws
            // if no user is cached, while the money line below uses safe calls and sets null text
            // instead.
            val df = DecimalFormat("#,###")
            it.setText(df.format(UserInfoCache.getUserBean()!!.point))
        }
        moneyText?.let {
            it.setText(UserInfoCache.getUserBean()?.money?.toString())
        }
    }

    private fun getContent(): String {
        return "恭喜用户${NicknameProvider.getNickname()}获得1000元现金"
    }

    private fun initNoti() {
        val stringBuffer = StringBuffer()
        // Builds 21 copies (i from 0 to 20) with seven spaces between them and none after the
        // last; getContent is called again for each copy.
        for (i in 0..20) {
            stringBuffer.append(getContent())
            if (i != 20) {
                stringBuffer.append("       ")
            }
        }
        marqueeText = stringBuffer.toString()
        luckPeopleText?.setText(this.marqueeText)
    }

    private fun initRewards() {
        // Each slot's text is RewardCalculator's result for the user's point, startDoublePoint and
        // prices[i]. prizeText6 is not in itemTexts and gets no value here. Both getUserBean()!!
        // calls throw if no user is cached.
        for (i in 0 until itemTexts.size) {
            val itemText = itemTexts[i]
            itemText?.let {
                it.setText(
                    RewardCalculator.calculateReward(
                        UserInfoCache.getUserBean()!!.point.toLong(),
                        UserInfoCache.getUserBean()!!.startDoublePoint,
                        prices[i].toLong()
                    ).toString()
                )
            }
        }
    }

    private fun initData() {
        guaView?.setOnTouchListener(GuaGuaScrollTouchListener(this))
        countDownLayout?.setOnTouchListener(GuaGuaCountdownTouchListener(this))
        // Insertion order fixes the cell index: itemLayout1 and itemImage1 are cell 0, and
        // itemLayout6 and itemImage6 are cell 5.
        itemLayouts.add(itemLayout1)
        itemLayouts.add(itemLayout2)
        itemLayouts.add(itemLayout3)
        itemLayouts.add(itemLayout4)
        itemLayouts.add(itemLayout5)
        itemLayouts.add(itemLayout6)
        itemImages.add(itemImage1)
        itemImages.add(itemImage2)
        itemImages.add(itemImage3)
        itemImages.add(itemImage4)
        itemImages.add(itemImage5)
        itemImages.add(itemImage6)

        // Added from prizeText5 down to prizeText1, so index 0 (price 2000) lands on prizeText5
        // and index 4 (price 100) on prizeText1.
        itemTexts.add(prizeText5)
        itemTexts.add(prizeText4)
        itemTexts.add(prizeText3)
        itemTexts.add(prizeText2)
        itemTexts.add(prizeText1)

        goldText?.let {
            val df = DecimalFormat("#,###")
            it.text = df.format(UserInfoCache.getUserBean()!!.point)
        }

        moneyText?.let {
            it.setText(UserInfoCache.getUserBean()?.money?.toString())
        }

        guaView?.setListener(GuaGuaController(this))
        ruleView?.setOnClickListener(GuaGuaRuleClickListener(this))
    }


    /**
     * 信息横幅广告
     */
    private fun initAd() {
        ll_ad_content?.let {
            // If ads are enabled, a feed ad is requested into the container with adId and a new
            // random UUID per request, and the container is shown. Otherwise it is hidden. Nothing
            // happens if the container is null.
            if (AdShowSwitch.isAdEnabled()) {
                AdReporter.requestFeedAd(
                    adId, UUID.randomUUID().toString(), ll_ad_content!!
                )
                ll_ad_content!!.visibility = View.VISIBLE
            } else {
                ll_ad_content!!.visibility = View.GONE
            }
        }
    }

    private fun startCountdown() {
        // today keeps the creation date in yyyy-MM-dd form. DateChangeTask gets the same format,
        // runs first after 1 s and then every 10 s.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = Date() // 获取当前日期
        today = dateFormat.format(date)
        timer = Timer()
        timerTask = DateChangeTask(this, dateFormat)
        timer!!.schedule(timerTask, 1000, 10000)

        // The null checks keep a second call from starting another one-second ticker; its first
        // tick runs at once.
        if (countDownTimer == null && countDownTimerTask == null) {
            countDownTimerTask = CountdownTask(this)
            countDownTimer = Timer()
            countDownTimer?.schedule(countDownTimerTask, 0, 1000)
        }
    }

    fun refresh() {
        val text = countDownText
        if (text != null) {
            // Timer tasks run on a background thread, and View.post hands GuaGuaRefreshTask to the
            // UI thread. If countDownText is unbound, nothing is posted.
            text.post(
                GuaGuaRefreshTask(this)
            )
        }
    }

    fun showRule() {
        // The button dismisses the dialog, the show listener receives the dialog, and touches
        // outside do not close it.
        val alertDialog = Dialog(this, R.style.NewADDialogStyle)
        val view: View =
            LayoutInflater.from(this).inflate(R.layout.dialog_guagua_rule, null)
        val buttonView = view.findViewById<TextView>(R.id.tv_button)
        val earn_way1View = view.findViewById<TextView>(R.id.tv_earn_way1)
        val earn_way2View = view.findViewById<TextView>(R.id.tv_earn_way2)
        val earn_way3View = view.findViewById<TextView>(R.id.tv_earn_way3)
        val earn_way4View = view.findViewById<TextView>(R.id.tv_earn_way4)
        buttonView.setOnClickListener(
            DialogDismissListener(
                alertDialog
            )
        )
        alertDialog.setContentView(view)
        alertDialog.setOnShowListener(DialogWindowFullSizeShowListener(alertDialog))
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }


    fun initPartMoney(fishCount: Int) {
        val rand = Random()
        // 初始化6个随机图片
        for (i in 0..5) {
            // nextInt(5) gives 0..4, one entry of images. Unselecting each layout clears the
            // winning marks from an earlier round.
            val nextInt = rand.nextInt(5)
            itemImages[i]?.setImageResource(images[nextInt])
            itemLayouts[i]?.setSelected(false)
        }
        // Picks fishCount distinct cells out of six with a partial shuffle. For example, with
        // fishCount = 2, one cell is drawn from six and swapped to the end, then one from the
        // remaining five. fishCount above 6 makes nextInt(0) throw.
        if (fishCount > 0) {
            // 用于保存不重复的图片编号
            val randomList = ArrayList<Int>()

            // 用于在图片编号数组中随机提取编号加入结果
            val arr = arrayOf(0, 1, 2, 3, 4, 5)
            // 一个编号数组中的编号被使用后就从数组里删除，留下未用编号重新标号
            var remaining = arr.size

            // 创建fishCount个不重复的图片编号
            for (n in 0 until fishCount) {
                // 获取[0,remaining)的随机整数，从未使用的编号数组中随机获取一个编号
                val index = Random().nextInt(remaining)
                // 将该编号数组的最后一个编号保存在临时变量temp中
                val temp = arr[remaining - 1]
                // 取出随机下标对应的编号，将该编号放置在未使用编号数组的尾部
                arr[remaining - 1] = arr[index]
                // 将未使用编号数组的尾部编号放在该编号使用后的位置
                arr[index] = temp
                // 用于保存不重复图片编号
                randomList.add(arr[remaining - 1])
                // 更新未使用编号数组的长度
                remaining--
            }
            // Only the drawn cells get the fish image and the selected state; the rest keep the
            // plain image set above.
            for (i in 0..5) {
                if (randomList.contains(i)) {
                    itemImages[i]?.setImageResource(R.drawable.img_guagua_fish)
                    itemLayouts[i]?.setSelected(true)
                }
            }
        }
    }

    private fun initView() {
        numText = findViewById<TextView>(R.id.tv_num)
        moneyText = findViewById<TextView>(R.id.tv_my_money)
        goldText = findViewById<TextView>(R.id.tv_my_gold)
        scrollView = findViewById<ScrollView>(R.id.scrollView)
        luckPeopleText = findViewById<MyTextView>(R.id.tv_luck_people)
        itemLayout1 = findViewById<RelativeLayout>(R.id.rl_item_1)
        itemImage1 = findViewById<ImageView>(R.id.iv_item_1)
        itemLayout2 = findViewById<RelativeLayout>(R.id.rl_item_2)
        itemImage2 = findViewById<ImageView>(R.id.iv_item_2)
        itemLayout3 = findViewById<RelativeLayout>(R.id.rl_item_3)
        itemImage3 = findViewById<ImageView>(R.id.iv_item_3)
        itemLayout4 = findViewById<RelativeLayout>(R.id.rl_item_4)
        itemImage4 = findViewById<ImageView>(R.id.iv_item_4)
        itemLayout5 = findViewById<RelativeLayout>(R.id.rl_item_5)
        itemImage5 = findViewById<ImageView>(R.id.iv_item_5)
        itemLayout6 = findViewById<RelativeLayout>(R.id.rl_item_6)
        itemImage6 = findViewById<ImageView>(R.id.iv_item_6)
        prizeText6 = findViewById<TextView>(R.id.tv_6)
        prizeText5 = findViewById<TextView>(R.id.tv_5)
        prizeText4 = findViewById<TextView>(R.id.tv_4)
        prizeText3 = findViewById<TextView>(R.id.tv_3)
        prizeText2 = findViewById<TextView>(R.id.tv_2)
        prizeText1 = findViewById<TextView>(R.id.tv_1)
        guaView = findViewById<GuaView>(R.id.guagua_view)
        ruleView = findViewById<ImageView>(R.id.im_rule)
        countDownText = findViewById<TextView>(R.id.tv_count_down)
        countDownLayout = findViewById<RelativeLayout>(R.id.rl_count_down)
        ll_ad_content = findViewById<LinearLayout>(R.id.ll_ad_content)
    }

    /**
     * 微信登录成功后刷新界面
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        // After login, the reward texts are recomputed from the cached user and the page data is
        // fetched again.
        initRewards()
        updateArray()
    }

    /**
     * 金币变化后刷新界面
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ChangeGoldBean) {
        // A gold change only recomputes the reward texts.
        initRewards()
    }

    /**
     * 中奖弹窗
     */
    fun showSuccessDialog(item: GetGuaGuaBean) {
        val dialog = Dialog(this, R.style.ADDialogStyle)
        val view: View =
            LayoutInflater.from(this).inflate(R.layout.dialog_storm_success, null)
        val giftImage = view.findViewById<ImageView>(R.id.iv_gift)
        val times2Image = view.findViewById<ImageView>(R.id.iv_x2)
        val amountText = view.findViewById<TextView>(R.id.tv_gift_des)
        val buttonText = view.findViewById<TextView>(R.id.tv_button)

        val goldText = view.findViewById<TextView>(R.id.tv_my_gold)

        val countDownText = view.findViewById<TextView>(R.id.tv_countdownNum)
        val closeImage = view.findViewById<ImageView>(R.id.iv_close)
        val adContentViewGroup = view.findViewById<RunHalfViewGroup>(R.id.fl_ad_content)
        fl_ad_content = adContentViewGroup
        ViewAnimations.rotate(view.findViewById(R.id.iv_light))
        // Ref holders wrap the countdown value, the views and the Timer, so CountdownTimerTask and
        // both click listeners share the same objects.
        var countDown = Ref.IntRef().apply { element = 4 }

        val timer = Ref.ObjectRef<Timer>().apply { element = Timer() }
        val mTimerTask = Ref.ObjectRef<CountdownTimerTask>().apply { element = CountdownTimerTask(
            this@GuaGuaActivity, countDown, Ref.ObjectRef<TextView>().apply { element = countDownText }, item,
            Ref.ObjectRef<TextView>().apply { element = buttonText }, Ref.ObjectRef<ImageView>().apply { element = closeImage }, timer
        ) }
        // Ticks every second starting at 0 ms, before the dialog itself is shown.
        timer.element.schedule(mTimerTask.element, 0, 1000)
        // The close listener gets the same task, timer and dialog holders as the button listener.
        closeImage.setOnClickListener(
            GuaGuaCloseListener(
                this,
                mTimerTask,
                timer,
                dialog
            )
        )
        giftImage.setImageResource(R.drawable.icon_big_gold)
        amountText.setText(Html.fromHtml("恭喜获得<font color='#FFED54'>${item.receivePoint}</font>金币"))
        buttonText.setOnClickListener(
            GuaGuaClickListener(
                this,
                item,
                mTimerTask,
                timer,
                dialog,
                Ref.ObjectRef<TextView>().apply { element = goldText }
            )
        )

        // Doubling is offered only when item.accessDoublePoint is 1 and ads are enabled; otherwise
        // the button turns gray.
        if (item.accessDoublePoint == 1 && AdShowSwitch.isAdEnabled()) {
            buttonText.setText("奖励翻倍")
            times2Image.visibility = View.VISIBLE
            ViewAnimations.pulse(buttonText)
            buttonText.setBackgroundResource(R.drawable.bg_luck_rule_button)
        } else {
            buttonText.setBackgroundResource(R.drawable.bg_round_gray_20)
            // This must follow setOnClickListener above, which on Android makes the view clickable
            // again; in the reverse order the gray button would still respond.
            buttonText.setClickable(false)
            buttonText.setText("开心收下")
            times2Image.visibility = View.GONE
        }

        // Joins points and money with ≈, so a point of 5000 and money of 0.5 show as 5000≈0.5元.
        goldText.setText("${item.point.toString()}≈${item.money.toString()}元")
        countDownText.text = "3"

        // With ads on, a feed ad goes into fl_ad_content under popFeedAdId with a fresh UUID;
        // otherwise the container is hidden.
        if (AdShowSwitch.isAdEnabled()) {
            AdReporter.requestFeedAd(
                popFeedAdId.toString(), UUID.randomUUID().toString(), fl_ad_content
            )
        } else {
            fl_ad_content.visibility = View.GONE
        }

        dialog.setContentView(view)
        dialog.setOnShowListener(DialogWindowFullSizeListener(dialog))
        dialog.setCanceledOnTouchOutside(false)
        // Neither the back key nor outside touches close this dialog.
        dialog.setCancelable(false)
        // The loading toast appears for every accessDoublePoint value except -1.
        if (item.accessDoublePoint != -1) {
            ToastHelper.showToast("加载中，请稍后~")
        }
        // The dialog is shown 150 ms later on the main looper.
        Handler(Looper.getMainLooper()).postDelayed(DialogShowRunnable(dialog), 150)

    }

    /**
     * 刷新当前页面的数据
     */
    fun updateArray() {
        // Sends an empty parameter map; GuaGuaDataConsumer gets the result and GuaGuaErrorConsumer
        // any failure, both holding this activity. Here it runs from onCreate and the TimeBean and
        // LoginEvent handlers.
        GuaGuaApi.requestGuaGuaInfo(HashMap()).subscribe(
            GuaGuaDataConsumer(this), GuaGuaErrorConsumer(this)
        )
    }
}
