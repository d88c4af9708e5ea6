/*
 * Counts the day's steps in a sticky foreground service, feeding sensor events into the shared
 * companion total and keeping a notification that shows it. onCreate registers a broadcast
 * receiver, starts sensor setup on a separate thread and loads today's baseline from preferences
 * and the step database. onStartCommand then builds the channel and builder that
 * updateNotification reuses. Each counted step, screen or time broadcast, and EventBus TimeBean
 * event queues an UpdateStepsTask on a single-thread executor and refreshes the notification. Time
 * events also check for a date change and reload the day's figures, and bound clients read the
 * count through a Messenger.
 */
package com.jalrarix.walke.step.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import com.jallenia.walker.R
import com.jalrarix.walke.MyApplication
import com.jalrarix.walke.model.bean.TimeBean
import com.jalrarix.walke.receiver.ThirdActivity
import ad.sdk.adapter.UserInfoCache
import app.config.DateHelper
import app.ads.PrefsHelper
import app.stepdb.StepRecordDatabase
import app.step.model.StepEntity
import app.stepjob.SensorSetupTask
import app.stepjob.UpdateStepsTask
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.Executors
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StepService : Service(), SensorEventListener {
    /**
     * Date key the current totals belong to; loadSavedSteps sets it and resetStepsIfNewDay
     * compares it with today's key.
     */
    var currentDate: String? = null

    private var sensorManager: SensorManager? = null
    var stepDatabase: StepRecordDatabase? = null
    private var screenReceiver: BroadcastReceiver? = null
    /**
     * Becomes true once the first counter reading of this service instance has been taken as
     * baselineSteps.
     */
    private var hasBaseline = false
    private var baselineSteps = 0
    /**
     * Steps since the baseline already added to totalSteps, so each event adds only the new
     * difference.
     */
    private var lastDelta = 0
    private var notificationBuilder: Notification.Builder? = null
    private var notificationManager: NotificationManager? = null

    private var contentIntent: Intent? = null

    /**
     * Raw counter reading saved earlier today under totalStepKey, or 0 when the saved date is not
     * today.
     */
    private var initialSteps = 0

    // 0: 计步传感器, 1: 步行检测传感器, -1: 未注册
    private var sensorType = -1

    private val messenger = Messenger(MessageHandler())
    /**
     * One worker thread, so queued UpdateStepsTask runs execute one at a time in submission order.
     */
    private val executor = Executors.newSingleThreadExecutor()

    private val lastDateKey = "last_date_step"
    private val totalStepKey = "last_total_step"

    override fun onSensorChanged(sensorEvent: SensorEvent) {
        Log.e("janedoe", sensorEvent.values[0].toInt().toString())
        when (sensorType) {
            0 -> {
                val reading = sensorEvent.values[0].toInt()
                if (!hasBaseline) {
                    hasBaseline = true
                    baselineSteps = reading
                    // Example: initialSteps 5000 and a first reading of 5200 add the 200 counted
                    // while the service was down; a first reading of 300 means the counter went
                    // below the saved value, so all 300 are added; with initialSteps 0 nothing is
                    // added and counting starts from this reading.
                    if (initialSteps != 0 && reading >= initialSteps) {
                        totalSteps += (reading - initialSteps)
                    } else if (reading < initialSteps) {
                        totalSteps += reading
                    }
                } else {
                    // With baseline 5200, readings 5210 then 5215 give delta 10 then 15, adding 10
                    // then 5.
                    val delta = reading - baselineSteps
                    totalSteps += (delta - lastDelta)
                    lastDelta = delta
                }
                // The raw reading is stored on every event so a restart later the same day can use
                // it as initialSteps.
                PrefsHelper.instance.saveInt(this, totalStepKey, reading)
                saveStepsAndNotify()
            }
            1 -> {
                // The step detector reports 1.0 for each detected step, so each such event adds
                // exactly one.
                if (sensorEvent.values[0] == 1.0f) {
                    totalSteps++
                    saveStepsAndNotify()
                }
            }
        }
    }

    private fun resetStepsIfNewDay() {
        // The cached step number is cleared and today's totals reload only when the date key
        // changes.
        if (currentDate != DateHelper.Today.getDateKey()) {
            // userBean must be non-null here or the !! throws.
            UserInfoCache.userBean!!.stepNumber = 0
            UserInfoCache.saveUserBean(UserInfoCache.userBean!!)
            loadSavedSteps()
        }
    }

    /**
     * Rebuilds the notification from the builder and contentIntent created in onStartCommand with
     * the current totalSteps; reusing id 110 replaces the foreground notification instead of
     * adding another.
     */
    private fun updateNotification() {
        notificationBuilder?.setContentIntent(
            PendingIntent.getActivity(
                this,
                0,
                contentIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        )
            ?.setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher))
            ?.setContentText("今日步数" + totalSteps + "步")
            ?.setSmallIcon(R.drawable.icon_app_logo)
            ?.setContentTitle("[通知]您的100元现金奖励已到账，请及时领取～")
        val notification = notificationBuilder?.build()
        notificationManager?.notify(110, notification)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    /**
     * Clients bind to receive the Messenger's binder and send their requests to MessageHandler.
     */
    override fun onBind(intent: Intent): IBinder? {
        return messenger.binder
    }

    override fun onCreate() {
        super.onCreate()
        registerScreenReceiver()
        // Sensor setup runs on its own thread through SensorSetupTask while the saved totals load
        // on this one.
        Thread(SensorSetupTask(this)).start()
        loadSavedSteps()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the foreground notification; the two unregister calls undo the registrations
        // made in onCreate.
        stopForeground(true)
        unregisterReceiver(screenReceiver)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: TimeBean) { // 时间定时器回调参数
        // The save is queued before the day check, which may replace totalSteps through
        // loadSavedSteps.
        saveStepsAndNotify()
        resetStepsIfNewDay()
    }

    public override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels are required from Android O; minimum importance and secret lockscreen
        // visibility keep the notification unobtrusive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val id = "120"
            val notificationChannel =
                NotificationChannel(id, "StepService", NotificationManager.IMPORTANCE_MIN)
            notificationChannel.enableLights(false)
            notificationChannel.setShowBadge(false)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_SECRET
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                notificationChannel
            )
            notificationBuilder = Notification.Builder(this.applicationContext, id)
            notificationBuilder?.setChannelId(id)
        } else {
            notificationBuilder = Notification.Builder(this.applicationContext)
        }
        // A tap on the notification opens ThirdActivity, which forwards to SplashActivity only
        // when the app is visible.
        contentIntent = Intent(this, ThirdActivity::class.java)
        startForeground(110, notificationBuilder?.build())
        // START_STICKY asks the system to recreate the service after it has been killed.
        return START_STICKY
    }

    private fun saveStepsAndNotify() {
        executor.execute(UpdateStepsTask(this))
        updateNotification()
    }

    override fun onUnbind(intent: Intent): Boolean {
        return super.onUnbind(intent)
    }

    private fun registerSensorListener() {
        // Requires setupSensorManager to have set sensorManager first.
        val manager = sensorManager!!
        val stepCounter = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        val stepDetector = manager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        // The cumulative counter is preferred and the detector is the fallback; with neither,
        // sensorType stays -1 and onSensorChanged ignores events.
        if (stepCounter != null) {
            sensorType = 0
            manager.registerListener(this, stepCounter, SensorManager.SENSOR_DELAY_NORMAL)
        } else if (stepDetector != null) {
            sensorType = 1
            manager.registerListener(this, stepDetector, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    fun setupSensorManager() {
        if (sensorManager != null) {
            sensorManager = null
        }
        sensorManager = MyApplication.appContext!!.getSystemService(SENSOR_SERVICE) as SensorManager
        // Step sensor types exist only from KitKat, so older devices register no listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            registerSensorListener()
        }
    }

    private fun registerScreenReceiver() {
        // 注册广播接收器
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        intentFilter.addAction(Intent.ACTION_SHUTDOWN)
        intentFilter.addAction(Intent.ACTION_USER_PRESENT)
        intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED)
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED)
        // TIME_TICK arrives each minute and only to receivers registered in code, so saving and
        // the day check run about once a minute.
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        screenReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    Intent.ACTION_SCREEN_OFF, Intent.ACTION_CLOSE_SYSTEM_DIALOGS, Intent.ACTION_USER_PRESENT, Intent.ACTION_SHUTDOWN ->
                        saveStepsAndNotify()
                    Intent.ACTION_TIME_TICK, Intent.ACTION_TIME_CHANGED, Intent.ACTION_DATE_CHANGED -> {
                        saveStepsAndNotify()
                        resetStepsIfNewDay()
                    }
                    else -> {
                    }
                }
            }
        }
        registerReceiver(screenReceiver, intentFilter)
    }

    private fun loadSavedSteps() {
        // If the stored date matches today, initialSteps resumes from the last raw reading;
        // otherwise today's date is stored, the saved reading is zeroed and counting starts from
        // 0.
        initialSteps = if (PrefsHelper.instance
                .getStringValue(this, lastDateKey) != DateHelper.Today.getDateKey()
        ) {
            PrefsHelper.instance.saveString(
                this,
                lastDateKey, DateHelper.Today.getDateKey()
            )
            PrefsHelper.instance.saveInt(this, totalStepKey, 0)
            0
        } else {
            PrefsHelper.instance.getIntValue(this, totalStepKey)
        }
        currentDate = DateHelper.Today.getDateKey()
        stepDatabase = StepRecordDatabase(applicationContext)
        // totalSteps comes from today's database record, so a restart keeps the day's count; a
        // record that exists must have non-null steps.
        val record: StepEntity? = stepDatabase!!.findByDate(currentDate!!)
        totalSteps = if (record != null) {
            record.steps!!.toInt()
        } else {
            0
        }
    }

    /**
     * Created along with the service instance, so the no-argument Handler binds to the looper of
     * the thread that constructs the service.
     */
    private inner class MessageHandler : Handler() {
        override fun handleMessage(message: Message) {
            when (message.what) {
                0, 1 -> try {
                    // A request with what 0 or 1 must set replyTo; the reply uses what 1 and carries
                    // the count under "steps".
                    val targetMessenger = message.replyTo
                    val msg = Message.obtain(null, 1)
                    val data = Bundle()
                    data.putInt("steps", steps)
                    msg.data = data
                    targetMessenger.send(msg)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
                else -> super.handleMessage(message)
            }
        }
    }

    companion object {
        /**
         * Held in the companion so every instance, steps and MessageHandler share one count;
         * onSensorChanged and loadSavedSteps write it.
         */
        var totalSteps = 0 // 从数据库取出的保存数据，取不出来则为0
        val steps: Int
            get() = totalSteps
    }
}
