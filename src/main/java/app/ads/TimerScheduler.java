/*
 * Keeps one daemon Timer whose task compares today's date string with the last one seen. The first
 * comparison runs one minute after start(), not at once. After that, a check runs every minute.
 */
package app.ads;

import com.jalrarix.walke.model.bean.TimeBean;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The app-wide day-change ticker. start() checks the date once a minute and posts a TimeBean on
 * EventBus when the day has changed, so the screens and the step service reset their daily state
 * (their subscribers run on the main thread). Later calls to start() do nothing.
 */
public final class TimerScheduler {
    public static final TimerScheduler instance = new TimerScheduler();

    public static final long periodMs = 60 * 1000L;

    /**
     * timer and lastDate are set by the first start() and never cleared. A non-null timer is what
     * marks the scheduler as started.
     */
    public Timer timer;
    public String lastDate;

    public final void start() {
        if (timer != null) {
            return;
        }
        // Seeding with today's date means a tick posts nothing until midnight passes. Starting at
        // 23:59:30 gives a first tick at 00:00:30, which posts one TimeBean.
        lastDate = today();
        // A daemon thread does not keep the process alive on its own. The task below runs on this
        // timer thread.
        timer = new Timer("TimerScheduler", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                String date = today();
                if (!date.equals(lastDate)) {
                    lastDate = date;
                    EventBus.getDefault().post(new TimeBean());
                }
            }
        }, periodMs, periodMs);
    }

    private static String today() {
        // Each call makes its own formatter with the default locale and time zone. A change of
        // time zone that moves the date also counts as a day change.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
