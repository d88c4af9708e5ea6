/*
 * Runs the withdraw screen: onCreate registers with EventBus, then initViews, loadDataList and
 * refreshViews fill the gold, money and amount rows from UserInfoCache and start a countdown when
 * the server sets a withdraw limit. WithDrawClickListener holds this activity; onWithdrawClick
 * sends unbound users to bind WeChat, and everyone else gets the video dialog or withdraw. A
 * WeChat sign-in comes back as a WeiXin event and is posted to bindWechat. selectedIndex ties
 * dataList, the option rows and the posted amount together.
 */
package com.jalrarix.walke.view.activity

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jallenia.walker.R
import com.jalrarix.walke.base.BaseActivity
import com.jalrarix.walke.model.bean.WeiXin
import ad.sdk.adapter.AdShowSwitch
import ad.sdk.adapter.UserInfoCache
import app.ads.DialogHelper
import app.ads.LoadingDialogManager
import app.api.ApplyWithdrawApi
import app.api.UserRequest
import app.helper.WeChatClient
import app.ui.callback.DialogDismissListener
import app.ui.callback.WithDrawVideoDialogFullscreenListener
import app.ui.callback.NoOpClickListener
import app.ui.callback.SilentErrorConsumer
import app.ui.callback.WithDrawActionListener
import app.ui.callback.WithDrawClickListener
import app.ui.callback.WithDrawCloseListener
import app.ui.callback.WithDrawCountdownRunnable
import app.ui.callback.WithDrawItemClickListener
import app.ui.callback.WithDrawSuccessConsumer
import app.ui.callback.WithDrawUserInfoConsumer
import app.ui.callback.WithDrawVideoClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Timer
import java.util.TimerTask

/**
 * 提现：选择金额，绑定微信后看视频提现（POST /center/applyWithdraw）
 */
class WithDrawActivity : BaseActivity() {
    /**
     * Assigned in initViews; reading any of these views earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var goldText: TextView
    lateinit var moneyText: TextView
    lateinit var itemLayout: LinearLayout
    lateinit var withdrawButton: TextView
    lateinit var countdownButton: TextView

    /**
     * Amounts in yuan, in the order of the option rows.
     */
    var dataList = ArrayList<Float>()
    /**
     * Indexes both dataList and the children of itemLayout, which loadDataList builds in the same
     * order.
     */
    var selectedIndex = 0
    /**
     * Seconds left, from withdrawLimitMinutes times 60: a 5 minute limit gives 300.
     */
    var countdownSeconds: Long = 0
    /**
     * Non-null once a countdown has started; refreshViews checks it so that only one timer ever
     * runs, and onDestroy cancels it.
     */
    var countdownTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw)
        // Needed for onEventMainThread to receive WeiXin events; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(WithDrawCloseListener(this))
        // initViews must run first, because loadDataList and refreshViews use the views it
        // assigns.
        initViews()
        loadDataList()
        refreshViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Cancelling the timer stops its thread, so no further tick posts work to the finished
        // screen.
        countdownTimer?.cancel()
    }

    fun initViews() {
        goldText = findViewById(R.id.tv_gold)
        moneyText = findViewById(R.id.tv_money)
        itemLayout = findViewById(R.id.ll_withdraw_item)
        withdrawButton = findViewById(R.id.tv_withdraw)
        countdownButton = findViewById(R.id.tv_countdown)
        withdrawButton.setOnClickListener(WithDrawClickListener(this))
    }

    /**
     * The 0.3 元 option is the once-only first withdrawal, so it is offered only until the user has
     * withdrawn. Every load starts again at the first option.
     */
    fun loadDataList() {
        dataList.clear()
        // A missing cached user also counts as not having withdrawn: with no withdrawal the list
        // is 0.3, 20, 50, 100, and after one it is 20, 50, 100.
        if (UserInfoCache.getUserBean()?.hasWithdraw != 1) {
            dataList.add(0.3f)
        }
        dataList.add(20f)
        dataList.add(50f)
        dataList.add(100f)
        // Reset because the list can shrink from four items to three, and an old index of 3 would
        // then fall outside it.
        selectedIndex = 0
        itemLayout.removeAllViews()
        for (i in dataList.indices) {
            // attachToRoot is false, so the row gets itemLayout's layout params but is attached
            // only by addView below.
            val item = LayoutInflater.from(this).inflate(R.layout.item_withdraw, itemLayout, false) as TextView
            // Float formatting gives labels such as "0.3元" and "20.0元".
            item.text = "${dataList[i]}元"
            // The listener gets the row's position i, which is also its index in dataList.
            item.setOnClickListener(WithDrawItemClickListener(this, i))
            itemLayout.addView(item)
        }
        refreshItems()
    }

    fun refreshItems() {
        for (i in 0 until itemLayout.childCount) {
            // Marks only the row at selectedIndex as selected and clears all the others.
            itemLayout.getChildAt(i).isSelected = i == selectedIndex
        }
    }

    /**
     * Shows the user's gold and money. While the server's withdraw limit runs, a countdown takes the
     * place of the withdraw button.
     */
    fun refreshViews() {
        // With no cached user the method returns at once, leaving the views untouched and starting
        // no timer.
        val user = UserInfoCache.getUserBean() ?: return
        goldText.text = user.point.toString()
        moneyText.text = "≈${user.money}元"
        // Overwritten on every refresh, even while a timer is already running.
        countdownSeconds = user.withdrawLimitMinutes * 60L
        if (countdownSeconds > 0 && countdownTimer == null) {
            countdownTimer = Timer()
            // A delay of 0 makes the first tick run at once, and the rest follow every 1000 ms.
            countdownTimer?.schedule(WithdrawCountdownTask(this), 0, 1000)
        } else if (countdownTimer == null) {
            countdownButton.visibility = android.view.View.GONE
            withdrawButton.visibility = android.view.View.VISIBLE
        }
    }

    /**
     * The amount has passed WithDrawClickListener's checks. A user without WeChat is asked to bind
     * it first; otherwise a reward video comes before the withdrawal when ads are on.
     */
    fun onWithdrawClick() {
        // A null cached user also fails this test and gets the bind prompt.
        if (UserInfoCache.getUserBean()?.bindWechat != 1) {
            DialogHelper.showDialog(this, "温馨提示", "提现需要先绑定微信", "取消", "去绑定",
                NoOpClickListener.INSTANCE, WithDrawActionListener(this))
            return
        }
        if (AdShowSwitch.isAdEnabled()) {
            showVideoDialog()
        } else {
            withdraw()
        }
    }

    private fun showVideoDialog() {
        // A new dialog is built on every call.
        val dialog = Dialog(this, R.style.NewADDialogStyle)
        // The root is null because the dialog gives the view its parent in setContentView.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_withdraw_video, null)
        view.findViewById<TextView>(R.id.tv_button).setOnClickListener(WithDrawVideoClickListener(this, dialog))
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener(DialogDismissListener(dialog))
        dialog.setContentView(view)
        // Runs once the dialog is showing, when its window exists.
        dialog.setOnShowListener(WithDrawVideoDialogFullscreenListener(dialog))
        dialog.show()
    }

    /**
     * Sends the selected amount; WithDrawSuccessConsumer closes the loading dialog.
     */
    fun withdraw() {
        LoadingDialogManager.showLoading(this, "提现中...")
        val params = HashMap<String, String>()
        // The amount is sent as Float text, for example "0.3" or "20.0".
        params["money"] = dataList[selectedIndex].toString()
        // On error the lambda only closes the loading dialog, and the error itself is not shown.
        ApplyWithdrawApi.INSTANCE.applyWithdraw(params).subscribe(WithDrawSuccessConsumer(this), { LoadingDialogManager.dismissLoading() })
    }

    /**
     * 绑定微信，结果以 state "withdraw" 的 WeiXin 事件回来
     */
    fun startWithdrawAuth() {
        WeChatClient(this).signIn("withdraw")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(weiXin: WeiXin) {
        // Events with any other state are ignored here.
        if (weiXin.state != "withdraw") {
            return
        }
        // A null or empty code sends nothing and shows no message.
        if (!weiXin.code.isNullOrEmpty()) {
            val params = HashMap<String, String>()
            params["code"] = weiXin.code
            UserRequest.bindWechat(params)
                .subscribe(WithDrawUserInfoConsumer(this), SilentErrorConsumer.INSTANCE)
        }
    }

    /**
     * Ticks once a second; the label is updated on the UI thread.
     */
    class WithdrawCountdownTask(@JvmField val activity: WithDrawActivity) : TimerTask() {
        override fun run() {
            // TimerTask.run runs on the Timer's background thread, so the view work is posted to
            // the UI thread.
            activity.runOnUiThread(WithDrawCountdownRunnable(this))
        }
    }
}
