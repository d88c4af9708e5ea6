/*
 * Runs a scratch-card screen: it binds six item cells, five prize labels, a scratch overlay and a
 * cool-down panel, then fetches card state through the presenter into guaGuaBean and redraws
 * everything from it. Scratching starts a draw whose result marks cells with the fish image; once
 * the overlay is revealed and the draw result has arrived, the reward is settled and the state
 * reloaded. refreshView picks the panel text from todayComplete, remainNumber and timeSlot, and
 * during a cool-down a one-second Timer counts timeSlot down before reloading. initView also fills
 * a marquee line and an optional ad container.
 */
package com.jallenia.walke.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.jallenia.base.data.bean.GetGuaGuaBean
import com.jallenia.base.data.bean.GuaGuaBean
import com.jallenia.walke.view.weight.GuaView
import com.jallenia.walke.view.weight.MyTextView
import com.jallenia.walker.R
import unnamed.AdCallback
import unnamed.AdConfig
import unnamed.AdViewHelper
import unnamed.BaseActivity
import unnamed.BaseBinding
import unnamed.ClickUtils
import unnamed.GuaGuaPresenter
import unnamed.GuaGuaViewModel
import unnamed.ScoreRepository
import unnamed.PrizeCalculator
import unnamed.ToastUtils
import unnamed.UserSession
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Random
import java.util.Timer
import java.util.TimerTask

class GuaGuaActivity : BaseActivity<BaseBinding<*>, GuaGuaViewModel>() {

    /**
     * Created first in initView; loadData and the scratch listener both call it, so it must exist
     * before any of them run.
     */
    private lateinit var presenter: GuaGuaPresenter

    private var tvNum: TextView? = null
    private var backImage: ImageView? = null
    private var tvMyGold: TextView? = null
    private var tvMyMoney: TextView? = null
    private var scrollView: ScrollView? = null
    private var luckyText: MyTextView? = null
    private var itemLayout1: RelativeLayout? = null
    private var itemImage1: ImageView? = null
    private var itemLayout2: RelativeLayout? = null
    private var itemImage2: ImageView? = null
    private var itemLayout3: RelativeLayout? = null
    private var itemImage3: ImageView? = null
    private var itemLayout4: RelativeLayout? = null
    private var itemImage4: ImageView? = null
    private var itemLayout5: RelativeLayout? = null
    private var itemImage5: ImageView? = null
    private var itemLayout6: RelativeLayout? = null
    private var itemImage6: ImageView? = null
    private var textView6: TextView? = null
    private var textView5: TextView? = null
    private var textView4: TextView? = null
    private var textView3: TextView? = null
    private var textView2: TextView? = null
    private var textView1: TextView? = null
    private var scratchView: GuaView? = null
    private var ruleImage: ImageView? = null
    private var tvCountDown: TextView? = null
    private var countDownLayout: RelativeLayout? = null
    private var adContainer: LinearLayout? = null
    private var adRequested: Boolean = false

    /**
     * Null until the first fetch callback. refreshView and the listener's onStart dereference it
     * with !!, while onCountDownTouch checks for null and reloads instead.
     */
    private var guaGuaBean: GuaGuaBean? = null
    /**
     * Filled in setupListeners; index 0 to 5 maps to cells 1 to 6, which fillItems indexes
     * directly.
     */
    private val itemLayoutList = ArrayList<RelativeLayout?>()
    private val itemImageList = ArrayList<ImageView?>()
    /**
     * Holds tv_5 down to tv_1, so index i pairs with scrollMoney[i]: tv_5 gets 2000 and tv_1 gets
     * 100.
     */
    private val textViewList = ArrayList<TextView?>()
    /**
     * fillItems picks non-winning cell images from here with random.nextInt(5), so its length must
     * stay at least 5.
     */
    private val images = arrayOf(
        R.drawable.img_guagua_1,
        R.drawable.img_guagua_2,
        R.drawable.img_guagua_2,
        R.drawable.img_guagua_4,
        R.drawable.img_guagua_5
    )

    //跑马灯文字
    private var scrollText = ""
    /**
     * One amount per prize label, passed to PrizeCalculator.calc in refreshView.
     */
    private val scrollMoney = arrayOf(2000, 1000, 600, 300, 100)
    /**
     * Non-null only while a cool-down countdown runs; refreshView checks it so repeated refreshes
     * never schedule a second timer.
     */
    private var timer: Timer? = null
    private var timerRun: TimerTask? = null



    override fun getLayoutId() = R.layout.activity_guagua

    override fun initView() {
        presenter = GuaGuaPresenter()
        backImage = findViewById(R.id.iv_back)
        ClickUtils.clickThrottle(backImage!!) {
            finish()
        }
        // bindViews must come first, because setupListeners copies the view fields into the lists
        // at add time and would store nulls otherwise.
        bindViews()
        setupListeners()
        initScrollText()
        loadAd()
        loadData(true)
    }

    override fun initDataObserver() {
    }
    /**
     * 初始化视图引用
     */
    private fun bindViews() {
        tvNum = findViewById(R.id.tv_num)
        tvMyMoney = findViewById(R.id.tv_my_money)
        tvMyGold = findViewById(R.id.tv_my_gold)
        // This ID comes from the ad module's resource class, not the app's R.
        scrollView = findViewById(com.jallenia.ad.R.id.scrollView)
        luckyText = findViewById(R.id.tv_luck_people)
        itemLayout1 = findViewById(R.id.rl_item_1)
        itemImage1 = findViewById(R.id.iv_item_1)
        itemLayout2 = findViewById(R.id.rl_item_2)
        itemImage2 = findViewById(R.id.iv_item_2)
        itemLayout3 = findViewById(R.id.rl_item_3)
        itemImage3 = findViewById(R.id.iv_item_3)
        itemLayout4 = findViewById(R.id.rl_item_4)
        itemImage4 = findViewById(R.id.iv_item_4)
        itemLayout5 = findViewById(R.id.rl_item_5)
        itemImage5 = findViewById(R.id.iv_item_5)
        itemLayout6 = findViewById(R.id.rl_item_6)
        itemImage6 = findViewById(R.id.iv_item_6)
        textView6 = findViewById(R.id.tv_6)
        textView5 = findViewById(R.id.tv_5)
        textView4 = findViewById(R.id.tv_4)
        textView3 = findViewById(R.id.tv_3)
        textView2 = findViewById(R.id.tv_2)
        textView1 = findViewById(R.id.tv_1)
        scratchView = findViewById(R.id.guagua_view)
        ruleImage = findViewById(R.id.im_rule)
        tvCountDown = findViewById(R.id.tv_count_down)
        countDownLayout = findViewById(R.id.rl_count_down)
        adContainer = findViewById(R.id.ll_ad_content)
    }

    /**
     * 配置触摸事件、刮刮回调和规则弹窗
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        scratchView?.setOnTouchListener { _, event ->
            onScrollTouch(event)
            // Returning false leaves the event unconsumed, so GuaView's own onTouchEvent still
            // receives it and scratching works.
            false
        }
        countDownLayout?.setOnTouchListener { _, event ->
            onCountDownTouch(event)
            // Returning true consumes every touch on the panel, so nothing beneath it reacts while
            // it is shown.
            true
        }
        // Clearing first keeps each list at exactly six or five entries if this method runs again.
        itemLayoutList.clear()
        itemLayoutList.add(itemLayout1)
        itemLayoutList.add(itemLayout2)
        itemLayoutList.add(itemLayout3)
        itemLayoutList.add(itemLayout4)
        itemLayoutList.add(itemLayout5)
        itemLayoutList.add(itemLayout6)
        itemImageList.clear()
        itemImageList.add(itemImage1)
        itemImageList.add(itemImage2)
        itemImageList.add(itemImage3)
        itemImageList.add(itemImage4)
        itemImageList.add(itemImage5)
        itemImageList.add(itemImage6)
        textViewList.clear()
        textViewList.add(textView5)
        textViewList.add(textView4)
        textViewList.add(textView3)
        textViewList.add(textView2)
        textViewList.add(textView1)
        // Grouped format, e.g. 1234567 becomes "1,234,567".
        tvMyGold?.text = DecimalFormat("#,###").format(ScoreRepository.info(this).point)
        tvMyMoney?.text = ScoreRepository.info(this).money.toString()
        scratchView?.setListener(object : GuaView.Listener {
            // Settlement needs both the draw result and the reveal; whichever arrives second calls
            // onScratchComplete with both in place.
            var getGuaGuaBean: GetGuaGuaBean? = null
            var completed = false
            override fun onReveal() {
                completed = true
                onScratchComplete()
            }
            private fun onScratchComplete() {
                if (completed && getGuaGuaBean != null) {
                    // Hides the overlay so the marked cells show during the settlement delay.
                    scratchView?.visibility = View.INVISIBLE
                    // After 600 ms the drawn amounts are settled, and the callback reloads with
                    // showAd false.
                    tvMyGold?.postDelayed({
                        val it = getGuaGuaBean!!
                        presenter.settleReward(
                            this@GuaGuaActivity,
                            it.receivePoint,
                            it.point,
                            it.money
                        ) {
                            loadData(false)
                        }
                    }, 600)
                    // At 1000 ms the overlay is reset and the cells are refilled with no fish,
                    // ready for the next card.
                    tvMyGold?.postDelayed({ runOnUiThread { scratchView?.reset() } }, 1000)
                    tvMyGold?.postDelayed({ runOnUiThread { fillItems(0) } }, 1000)
                }
            }
            override fun onStart() {
                // Clears any earlier result, so a reveal before this draw answers settles nothing.
                completed = false
                getGuaGuaBean = null
                // No draw is requested when today is complete or no cards remain; getGuaGuaBean
                // then stays null and the reveal settles nothing.
                if (!guaGuaBean!!.todayComplete && guaGuaBean!!.remainNumber > 0) {
                    presenter.drawReward { bean ->
                        getGuaGuaBean = bean
                        // One more cell than fishNum is marked, e.g. fishNum 2 marks 3 cells.
                        fillItems(bean.fishNum + 1)
                        onScratchComplete()
                    }
                }
            }
        })
        ruleImage?.apply {
            ClickUtils.clickThrottle(this) { showRuleDialog() }
        }
    }

    private fun initScrollText() {
        val buffer = StringBuffer()
        // Builds 21 copies of the line, with a spacer after every copy except the last (i == 20).
        for (i in 0..20) {
            buffer.append("恭喜用户${UserSession.shortId()}获得1000元现金")
            if (i != 20) {
                buffer.append("       ")
            }
        }
        scrollText = buffer.toString()
        luckyText?.text = scrollText
    }

    /**
     * Gives every cell a random plain image, then marks num distinct cells as winners. num must be
     * at most 6, because at num 7 the loop reaches nextInt(0), which throws; num 0 or less marks
     * nothing.
     */
    private fun fillItems(num: Int) {
        val random = Random()
        for (i in 0..5) {
            val i1 = random.nextInt(5)
            itemImageList[i]?.setImageResource(images[i1])
            // Clears the selection left by an earlier card.
            itemLayoutList[i]?.isSelected = false
        }
        if (num > 0) {
            val array = arrayOf(0, 1, 2, 3, 4, 5)
            val value = ArrayList<Int>()
            // Partial shuffle: each step picks r below n, swaps it into slot n-1 and records it.
            // For num 2 with r 2 then r 0: [0,1,5,3,4,2] records 2, then [4,1,5,3,0,2] records 0,
            // so cells 0 and 2 win.
            for (i in 0 until num) {
                val n = 6 - i
                val r = random.nextInt(n)
                val temp = array[n - 1]
                array[n - 1] = array[r]
                array[r] = temp
                value.add(array[n - 1])
            }
            for (i in 0..5) {
                if (value.contains(i)) {
                    itemImageList[i]?.setImageResource(R.drawable.img_guagua_fish)
                    itemLayoutList[i]?.isSelected = true
                }
            }
        }
    }

    private fun loadAd() {
        val container = adContainer
        // With no container yet it looks the view up again and returns without loading; the next
        // call uses it.
        if (container == null) {
            adContainer = findViewById(R.id.ll_ad_content)
            return
        }
        // When the reward video switch is off, the ad area is hidden and nothing is requested.
        if (!AdConfig.rewardVideo.isOpen()) {
            container.visibility = View.GONE
            return
        }
        if (adRequested) return
        container.visibility = View.VISIBLE
        loadAdTo(container, "", false, object : AdCallback {
            override fun onAdLoaded(adView: View) {
                // Replaces any earlier ad so only one child view stays in the container.
                adContainer?.removeAllViews()
                AdViewHelper.prepare(adView)
                adContainer?.addView(adView)
                val prepared = adContainer ?: return
                AdViewHelper.show(prepared)
            }

            override fun onAdLoadedFail() {
                // Calls loadAd again, which repeats the container and switch checks before
                // requesting.
                loadAd()
            }
        })
    }

    private fun loadData(showAd: Boolean) {
        // showAd is passed through to the presenter; the callback stores the new state and queues
        // a redraw.
        presenter.fetchBean(this@GuaGuaActivity, showAd) {
            guaGuaBean = it
            postRefresh()
        }
    }

    /**
     * True by default, so each resume reloads; onCountDownTouch sets it false before a draw so the
     * next resume skips one reload, and onResume then sets it back to true.
     */
    private var skipResume = true

    override fun onResume() {
        super.onResume()
        if (skipResume) {
            loadData(true)
        }
        skipResume = true
    }



    private fun postRefresh() {
        // Posting to the view's queue runs refreshView on the UI thread, including when the Timer
        // thread calls this.
        tvCountDown?.post {
            refreshView()
        }
    }

    private fun refreshView() {
        // Requires guaGuaBean to be set. Branch order matters: a finished day wins over a
        // cool-down, which wins over the plain no-cards offer.
        scratchView?.reset()
        tvNum?.text = "今日剩余刮刮卡数：${guaGuaBean?.remainNumber}"
        if (guaGuaBean!!.todayComplete) {
            countDownLayout?.visibility = View.VISIBLE

            tvCountDown?.text = "明天再来刮卡吧！"

        } else if (guaGuaBean!!.timeSlot > 0 && guaGuaBean!!.remainNumber == 0) {
            countDownLayout?.visibility = View.VISIBLE

            // Pads each part to two digits, e.g. timeSlot 125 gives "2" and "5", shown as "02:05".
            var minute = (guaGuaBean!!.timeSlot / 60).toString()
            var second = (guaGuaBean!!.timeSlot % 60).toString()
            if (minute.length == 1) {
                minute = "0$minute"
            }
            if (second.length == 1) {
                second = "0$second"
            }

            tvCountDown?.text = "${minute}:${second}后可刮卡"

        } else if (guaGuaBean!!.remainNumber == 0) {
            // The panel offers 3 cards, worded for a video only when the reward video switch is
            // on.
            tvCountDown?.text =  if (!AdConfig.rewardVideo.isOpen()) "得3张刮刮卡"
            else "看视频得3张刮刮卡"
            countDownLayout?.visibility = View.VISIBLE

        } else {
            countDownLayout?.visibility = View.GONE
        }
        // Each label shows PrizeCalculator.calc of the user's point, startDoublePoint and that
        // label's scrollMoney amount.
        for (i in textViewList.indices) {
            textViewList[i]?.text = PrizeCalculator.calc(
                ScoreRepository.info(this).point,
                ScoreRepository.info(this).startDoublePoint,
                scrollMoney[i]
            ).toString()
        }
        // Shows a fresh card with random plain images and no winners.
        fillItems(0)
        if (!guaGuaBean!!.todayComplete) {
            // Only a running cool-down (cards used up, timeSlot above 0) starts the timer. Each
            // tick refreshes; once the count passes 0 to -1, the next tick reloads.
            if (guaGuaBean!!.timeSlot > 0 && guaGuaBean!!.remainNumber == 0) {
                if (timer == null) {
                    timerRun = object : TimerTask() {
                        override fun run() {
                            guaGuaBean?.let {
                                if (it.timeSlot >= 0) {
                                    postRefresh()
                                    --it.timeSlot
                                } else {
                                    timer?.cancel()
                                    // Both the timer and the task are nulled before the reload, so
                                    // the refreshView it triggers can schedule a new timer if
                                    // another cool-down comes back.
                                    timer = null
                                    timerRun?.cancel()
                                    timerRun = null
                                    loadData(true)
                                }
                            }
                        }
                    }
                    timer = Timer()
                    // No initial delay, then one tick every 1000 ms on the Timer's own thread.
                    timer!!.schedule(timerRun, 0, 1000)
                }
            }
        }
    }
    /**
     * 刮刮区域触摸时阻止滚动容器拦截事件，避免刮涂层手势被抢走。
     */
    private fun onScrollTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_UP -> scrollView!!.requestDisallowInterceptTouchEvent(true)
        }
        // The scratch view is made focusable and asked for focus on every touch.
        scratchView?.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        return false
    }

    /**
     * 触摸事件
     */
    private fun onCountDownTouch(event: MotionEvent): Boolean {
        // Only ACTION_DOWN acts; move and up events are consumed without effect.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (guaGuaBean == null) {
                    loadData(true)
                    return true
                }
                if (guaGuaBean!!.todayComplete) {
                    ToastUtils.show("明天再来刮卡吧！")
                    return true
                }
                // While a cool-down runs, the tap does nothing, even if cards remain.
                if (guaGuaBean!!.timeSlot > 0) {
                    return true
                }
                // With no cards and no cool-down, the panel hides and presenter.draw is called;
                // its first lambda stores the returned state and redraws, and the second one
                // reloads.
                if (guaGuaBean!!.remainNumber == 0) {
                    countDownLayout?.visibility = View.GONE

                    skipResume = false
                    presenter.draw(this@GuaGuaActivity, { bean ->
                        guaGuaBean = bean
                        postRefresh()
                    }) {
                        loadData(true)
                    }
                }
            }
        }
        return true
    }

    private fun showRuleDialog() {
        // A new dialog is built on each tap, with its window set to full width and height once
        // shown.
        val dialog = Dialog(this, R.style.NewADDialogStyle)
        val root = LayoutInflater.from(this).inflate(R.layout.dialog_guagua_rule, null)
        val tvButton = root.findViewById<TextView>(R.id.tv_button)
        ClickUtils.clickThrottle(tvButton) {
            dialog.dismiss()
        }
        dialog.setContentView(root)
        dialog.setOnShowListener {
            val window = dialog.window
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        // Outside taps do not close it; tv_button dismisses it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so the Timer thread no longer posts refreshes or reloads after the
        // activity is destroyed.
        timerRun?.cancel()
        timerRun = null
        timer?.cancel()
        timer = null
    }
}
