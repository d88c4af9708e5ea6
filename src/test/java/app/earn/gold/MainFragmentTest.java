/*
 * Exercises the sport tab of MainActivity for a fresh visitor with ads on. It covers step-counter
 * steps being shown and stored, steps exchanged for gold after a video, the storm levels and top
 * gold bubbles, and a Fox ad bubble. It also covers double mode turned on here and off from the
 * Mine tab, the daily device report, and a bubble answered after the tab is gone. visitorWithAdsOn
 * registers a visitor, fetches app config and clears MainFragment's static double state before
 * each test. Step tests call stepCounterPhone before building the activity, so the tab binds to a
 * service that already exists; walk then feeds that service counter readings.
 */
package app.earn.gold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.jalrarix.walke.TestBackend;
import com.jalrarix.walke.step.service.StepService;
import com.jalrarix.walke.view.activity.MainActivity;
import com.jallenia.walker.R;

import ad.sdk.adapter.UserInfoCache;
import app.ads.FoxAdManager;
import app.ads.PrefsHelper;
import app.config.DateHelper;
import app.step.model.StepEntity;
import app.stepdb.StepRecordDatabase;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

/** The sport tab (MainActivity's first tab) as a visitor with ads on uses it. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    private Application app;

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void visitorWithAdsOn() {
        app = RuntimeEnvironment.getApplication();
        TestBackend.visitor();
        TestBackend.appConfig();
        // The double mode state is static: a new visitor starts without an earlier test's.
        MainFragment.Companion.setCurrentStartDouble(null);
    }

    /** The sport tab takes one tap a second (by the wall clock). */
    private static void afterTheTapThrottle() {
        // 1100 ms clears the one-second throttle with a margin; the deadline is fixed before
        // idling, so the looper keeps running until the wall clock passes it.
        long end = System.currentTimeMillis() + 1100;
        TestBackend.idleUntil(() -> System.currentTimeMillis() > end);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String levelText(MainActivity main, int item) {
        return ((TextView) main.findViewById(item).findViewById(R.id.tv_seize_gold_des)).getText().toString();
    }

    private static int stepOffset(Context context) {
        // The shown step count adds this stored offset to the counted steps; for example, 120
        // steps with an offset of 30 show as 150步.
        return PrefsHelper.INSTANCE.getIntValue(context, UserInfoCache.stepUserKey);
    }

    private void grantStepPermissions() {
        // Granted to the application under test before any activity or service starts.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACTIVITY_RECOGNITION);
    }

    private Sensor counter;
    private ShadowSensorManager sensors;
    private StepService service;

    /** A phone with a step counter; the system creates the service the sport tab starts and binds. */
    private void stepCounterPhone() {
        grantStepPermissions();
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        // A TYPE_STEP_COUNTER sensor is registered with the shadow sensor manager so the service
        // can find it and listen to it.
        counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        sensors.addSensor(counter);
        // The service is created and started by hand. setComponentNameAndServiceForBindService
        // makes any bind to StepService receive this instance's binder, so the tab and the test
        // share one service.
        service = Robolectric.buildService(StepService.class).create().startCommand(0, 1).get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StepService.class),
                service.onBind(new Intent(app, StepService.class)));
    }

    /** The step counter reports the total since boot: the first reading is the baseline. */
    private void walk(int steps) {
        // Readings are sent only after the service has registered its listener; a reading sent
        // before that reaches no one.
        TestBackend.idleUntil(() -> sensors.hasListener(service));
        // The service counts the difference from the first reading, so walk(120) sends 5000 and
        // then 5120, and 120 steps are counted.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[] {5000}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[] {5000 + steps}).build());
    }

    @Test
    public void stepCounterStepsAreStoredForTodayAndShownOnTheSportTab() {
        stepCounterPhone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        walk(120);

        TextView steps = main.findViewById(R.id.tv_today_step_num);
        String shown = (120 + stepOffset(app)) + "步";
        TestBackend.idleUntil(() -> steps.getText().toString().equals(shown));
        // The database keeps today's raw count, "120", without the offset that the screen adds.
        StepRecordDatabase records = new StepRecordDatabase(app);
        TestBackend.idleUntil(() -> records.findByDate(DateHelper.INSTANCE.todayDate()) != null
                && "120".equals(records.findByDate(DateHelper.INSTANCE.todayDate()).getSteps()));
    }

    @Test
    public void todaysStepsAreExchangedForGoldAfterTheVideo() {
        stepCounterPhone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        walk(3000);
        TextView getGold = main.findViewById(R.id.tv_getgold);
        // The button text begins with 兑换 once the walked steps can be exchanged.
        TestBackend.idleUntil(() -> getGold.getText().toString().startsWith("兑换"));
        int before = UserInfoCache.getUserBean().point;

        afterTheTapThrottle();
        getGold.performClick();
        // The exchange dialog is recognised by its tv_cancel view; its main button offers the
        // video.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel) != null);
        Dialog exchange = ShadowDialog.getLatestDialog();
        assertTrue(text(exchange, R.id.tv_button).startsWith("看视频兑换"));
        afterTheTapThrottle();
        exchange.findViewById(R.id.tv_button).performClick();

        // After the video a reward dialog shows the gain, which must equal the change in the
        // cached points.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_gift_des) != null);
        int after = UserInfoCache.getUserBean().point;
        assertTrue(after > before);
        assertEquals("恭喜获得" + (after - before) + "金币", text(ShadowDialog.getLatestDialog(), R.id.tv_gift_des));
    }

    @Test
    public void stormLevelsAndTopGoldBubblesAreClaimed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first level reads as the current level once the tab has loaded.
        TestBackend.idleUntil(() -> "当前关卡".equals(levelText(main, R.id.seize_gold_item1)));
        int before = UserInfoCache.getUserBean().point;

        // The first level plays an interstitial; the level is passed, its gold credited and, once the ad closes, its result shown.
        main.findViewById(R.id.seize_gold_item1).performClick();
        TestBackend.idleUntil(() -> "当前关卡".equals(levelText(main, R.id.seize_gold_item2)));
        assertEquals("已过关", levelText(main, R.id.seize_gold_item1));
        assertTrue(UserInfoCache.getUserBean().point > before);
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_gift_des) != null);
        Dialog firstLevelDialog = ShadowDialog.getLatestDialog();

        // The top bubbles load on their own; the star bubble's video passes the current level.
        TextView bubble = main.findViewById(R.id.tv_top_gold1);
        // The bubbles count as loaded once the first one shows a number.
        TestBackend.idleUntil(() -> bubble.getText().toString().matches("\\d+"));
        afterTheTapThrottle();
        main.findViewById(R.id.tv_top_gold2).performClick();
        TestBackend.idleUntil(() -> "当前关卡".equals(levelText(main, R.id.seize_gold_item3)));

        // The next level plays a reward video, credits the gold it shows and shows the success dialog.
        String shown = ((TextView) main.findViewById(R.id.seize_gold_item3).findViewById(R.id.tv_seize_gold_num)).getText().toString();
        // The gold shown on level three before the tap is exactly what that level must credit; for
        // example, if it shows 50, the points rise by 50.
        int beforeLevel = UserInfoCache.getUserBean().point;
        afterTheTapThrottle();
        main.findViewById(R.id.seize_gold_item3).performClick();
        TestBackend.idleUntil(() -> "当前关卡".equals(levelText(main, R.id.seize_gold_item4)));
        assertEquals(Integer.parseInt(shown), UserInfoCache.getUserBean().point - beforeLevel);
        // The wait skips the first level's dialog so that it catches the new success dialog.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != firstLevelDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_gift_des) != null);
        assertTrue(text(ShadowDialog.getLatestDialog(), R.id.tv_gift_des).startsWith("恭喜获得"));

        // A gold bubble is claimed and disappears.
        Dialog levelDialog = ShadowDialog.getLatestDialog();
        afterTheTapThrottle();
        bubble.performClick();
        // A claimed bubble hides itself and opens its own reward dialog, distinct from the
        // level's.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != levelDialog);
        assertEquals(View.GONE, bubble.getVisibility());
        assertTrue(text(ShadowDialog.getLatestDialog(), R.id.tv_gift_des).startsWith("恭喜获得"));
    }

    @Test
    public void aFoxBubbleOpensItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.idleUntil(() -> ((TextView) main.findViewById(R.id.tv_top_gold1)).getText().toString().matches("\\d+"));
        // A new visitor's third bubble is the backend's third spawn: h5Type 3, a Fox ad.
        afterTheTapThrottle();
        // Activities started during setup are cleared, so the next started one is the bubble's
        // page.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.tv_top_gold3).performClick();
        TestBackend.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The page opens as an ACTION_VIEW intent on the Fox ad's activity URL.
        assertEquals(FoxAdManager.dataBean.getActivityUrl(), page.getDataString());
    }

    @Test
    public void doubleModeIsSwitchedOnFromTheSportTabAndOffFromTheMineTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The server's double-state answer arrives after setup; a new visitor has the mode off,
        // which is 0.
        TestBackend.idleUntil(() -> MainFragment.Companion.getCurrentStartDouble() != null);
        assertEquals(0, UserInfoCache.getUserBean().startDoublePoint);

        // Tapping the double-gold animation turns the mode on, and tv_download is then shown.
        main.findViewById(R.id.lav_double_gold).performClick();
        TestBackend.idleUntil(() -> UserInfoCache.getUserBean().startDoublePoint == 1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_download).getVisibility());

        // A tap while the mode is on only says so and leaves it on.
        main.findViewById(R.id.lav_double_gold).performClick();
        assertEquals("双倍金币模式已开启，赶紧赚金币吧~", ShadowToast.getTextOfLatestToast());
        afterTheTapThrottle();
        assertEquals(1, UserInfoCache.getUserBean().startDoublePoint);

        // Back on the screen, the Mine tab's switch shows the mode; touching it off offers the dialog.
        controller.pause().resume();
        Switch toggle = main.findViewById(R.id.switch_button);
        assertTrue(toggle.isChecked());
        // The click follows a dispatched touch-down, as a real tap would, and opens the dialog for
        // turning the mode off.
        toggle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        toggle.performClick();
        Dialog off = ShadowDialog.getLatestDialog();
        // tv_close_task in that dialog turns the mode off; the dialog then closes and tv_download
        // is hidden again.
        off.findViewById(R.id.tv_close_task).performClick();
        TestBackend.idleUntil(() -> UserInfoCache.getUserBean().startDoublePoint == 0 && !off.isShowing());
        TestBackend.idleUntil(() -> main.findViewById(R.id.tv_download).getVisibility() == View.GONE);
    }

    @Test
    public void deviceIsReportedOnceAndAgainOnANewDay() {
        grantStepPermissions();
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Gives the shadow telephony manager a device id for the report to send.
        shadowOf(telephony).setDeviceId("860000000000001");
        Robolectric.buildActivity(MainActivity.class).setup();
        // A finished report leaves uploadIdNewDayKey at 1 and today's date stored under
        // activeDateKey.
        TestBackend.idleUntil(() -> PrefsHelper.INSTANCE.getIntValue(app, MainActivity.Companion.getUploadIdNewDayKey()) == 1);
        assertEquals(DateHelper.INSTANCE.todayDate(), PrefsHelper.INSTANCE.getStringValue(app, MainActivity.Companion.getActiveDateKey()));

        // Started again on a later day, the app reports the device once more and records the day.
        PrefsHelper.INSTANCE.saveString(app, MainActivity.Companion.getActiveDateKey(), DateHelper.INSTANCE.yesterdayDate());
        Robolectric.buildActivity(MainActivity.class).setup();
        TestBackend.idleUntil(() -> DateHelper.INSTANCE.todayDate().equals(
                PrefsHelper.INSTANCE.getStringValue(app, MainActivity.Companion.getActiveDateKey())));
    }

    @Test
    public void aBubbleAnsweredAfterTheTabIsGoneShowsNoNetworkError() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TestBackend.idleUntil(() -> ((TextView) main.findViewById(R.id.tv_top_gold1)).getText().toString().matches("\\d+"));
        // The Fox bubble is claimed, and the user leaves before its answer comes back (the backend,
        // its lock held, answers once the tab is gone).
        afterTheTapThrottle();
        View fox = main.findViewById(R.id.tv_top_gold3);
        // start() returns the object whose monitor the backend holds while it answers; holding
        // that monitor here holds back the bubble's answer until the activity has been destroyed.
        synchronized (TestBackend.start()) {
            fox.performClick();
            controller.pause().stop().destroy();
            // Toasts are reset so that the final check sees only what the late answer produces.
            ShadowToast.reset();
        }
        // The bubble still hides once the answer arrives, but no network-error toast may follow.
        TestBackend.idleUntil(() -> fox.getVisibility() == View.GONE);
        assertFalse(ShadowToast.showedToast("网络环境差，请稍后再试"));
    }

    @Test
    public void todaysStoredStepsStayShownWhenTheGoldChanges() {
        // Today's 800 steps are stored before the activity starts, so the tab can only take them
        // from the database.
        new StepRecordDatabase(app).save(new StepEntity(DateHelper.INSTANCE.todayDate(), "800"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The double mode answer changes the gold and redraws the sport tab.
        TestBackend.idleUntil(() -> MainFragment.Companion.getCurrentStartDouble() != null);
        // 800 plus the offset must survive the redraw; with an offset of 30, for example, it shows
        // 830步.
        assertEquals((800 + stepOffset(app)) + "步", ((TextView) main.findViewById(R.id.tv_today_step_num)).getText().toString());
    }
}
