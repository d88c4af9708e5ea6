/*
 * Drives the earn-gold tab of MainActivity against TestBackend with ads on. It covers the sign-in
 * on opening and its video doubling, the daily video and download tasks, and the water clock-in
 * countdown. It also covers doubling a reward from its success dialog, entering another user's
 * invite code, and a first withdrawal. Before each test, visitorOnTheEarnTab registers a fresh
 * visitor, fetches app config and builds the activity; leave destroys it afterwards. Helpers idle
 * the looper until a dialog or list row appears, and pauseBetweenTaps waits out the tab's tap
 * throttle before each further tap.
 */
package app.earn.gold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrarix.walke.TestBackend;
import com.jalrarix.walke.model.bean.UserBean;
import com.jalrarix.walke.model.bean.WeiXin;
import com.jalrarix.walke.view.activity.WithDrawActivity;
import com.jalrarix.walke.view.activity.MainActivity;
import com.jallenia.walker.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import ad.sdk.adapter.UserInfoCache;
import app.api.UserRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The earn-gold tab (second tab of MainActivity) against the stand-in backend, ads on. */
@RunWith(RobolectricTestRunner.class)
public class EarnGoldFragmentTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * Dialogs recorded as shown before this test's activity starts; dialogWith ignores them so
     * that only dialogs opened by this test can match.
     */
    private final Set<Dialog> earlier = new HashSet<>();
    private EarnGoldFragment earn;

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void visitorOnTheEarnTab() {
        // Taken before the visitor and activity are created, so everything shown from here on
        // counts as new.
        earlier.addAll(ShadowDialog.getShownDialogs());
        TestBackend.visitor();
        TestBackend.appConfig();
        // A returning user: the new-user red packet (its own job) comes first in the dialog queue.
        UserInfoCache.getUserBean().isNewCustomer = 0;
        // The double-mode state lives in MainFragment's companion and outlives a single activity;
        // clearing it lets a test wait for this run's own answer.
        MainFragment.Companion.setCurrentStartDouble(null);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Fragment 1 is EarnGoldFragment; moving the pager to it makes the tab the visible one.
        earn = (EarnGoldFragment) main.getFragments().get(1);
        main.vpFragments.setCurrentItem(1);
    }

    @After
    public void leave() {
        // The tab's refresh timer and event subscriptions end with the activity.
        controller.pause().stop().destroy();
    }

    /** The shown dialog holding a view with this id, waiting for it. */
    private Dialog dialogWith(int id) {
        // A one-element array lets the lambda record what it finds; if several new dialogs hold
        // the view, the last one in the list wins.
        Dialog[] found = {null};
        TestBackend.idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && !earlier.contains(d) && d.findViewById(id) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void signInOnOpeningThenDoubleItWithAVideo() {
        // The 666-gold sign-in is credited on opening, so for a new visitor the total gold and the
        // cached points both read 666.
        Dialog sign = dialogWith(R.id.tv_sign_des);
        assertEquals("已签到1天，获得666金币", ((TextView) sign.findViewById(R.id.tv_sign_des)).getText().toString());
        int signed = UserInfoCache.getUserBean().point;
        assertEquals(666, signed);
        TextView total = earn.getView().findViewById(R.id.tv_total_gold);
        assertEquals("666", total.getText().toString());
        // The tab's later re-renders (the sport tab's double-state answer) leave today's doubled sign-in on offer.
        TestBackend.idleUntil(() -> MainFragment.Companion.getCurrentStartDouble() != null);
        TextView today = earn.getView().findViewById(R.id.sign_item1).findViewById(R.id.tv_seize_gold_des);
        assertEquals("领现金", today.getText().toString());

        // The dialog's button plays the video, which credits the same 666 again; the total
        // therefore reaches 2 × 666 = 1332, and a new reward dialog opens.
        sign.findViewById(R.id.tv_button).performClick();
        TestBackend.idleUntil(() -> total.getText().toString().equals("1332"));
        assertEquals(2 * 666, UserInfoCache.getUserBean().point);
        Dialog doubled = dialogWith(R.id.tv_gift_des);
        assertTrue(doubled.isShowing());
    }

    /** The tab ignores a tap within a second (clock-in) or half a second (others) of its last one. */
    private void pauseBetweenTaps() {
        // Waiting until more than 1000 ms have passed since the tab's last recorded tap covers
        // both the one-second and the half-second limit.
        TestBackend.idleUntil(() -> System.currentTimeMillis() - EarnGoldFragment.getLastRefreshTime(earn) > 1000);
    }

    /** The row in the list with this title (prefix), waiting for it. */
    private View row(int list, String title) {
        View[] found = {null};
        TestBackend.idleUntil(() -> {
            // The list is read afresh on each pass, so rows added after a server answer are seen.
            ViewGroup rows = earn.getView().findViewById(list);
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView t = rows.getChildAt(i).findViewById(R.id.tv_task_title);
                // Task rows carry tv_task_title and motion rows carry tv_motion_title; the title
                // is matched by prefix only.
                if (t == null) {
                    t = rows.getChildAt(i).findViewById(R.id.tv_motion_title);
                }
                if (t.getText().toString().startsWith(title)) {
                    found[0] = rows.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void dailyVideoTaskPaysAfterTheVideoAndWaterClockInStartsItsCountdown() {
        // Waiting for the sign-in dialog ensures its credit is already in the points before the
        // baseline is read.
        dialogWith(R.id.tv_sign_des);
        int before = UserInfoCache.getUserBean().point;
        View video = row(R.id.ll_task, "看视频赚金币");
        video.findViewById(R.id.tv_task_button).performClick();
        Dialog won = dialogWith(R.id.tv_gift_des);
        // The gain is read from the cached user and must equal the figure in the dialog; for
        // example, a gain of 200 must read 恭喜获得200金币.
        int gained = UserInfoCache.getUserBean().point - before;
        assertTrue(gained > 0);
        assertEquals("恭喜获得" + gained + "金币", ((TextView) won.findViewById(R.id.tv_gift_des)).getText().toString());
        // One of the ten daily videos is now counted.
        assertEquals("1/10", ((TextView) video.findViewById(R.id.tv_motion_process)).getText().toString());
        assertEquals(String.valueOf(before + gained),
                ((TextView) earn.getView().findViewById(R.id.tv_total_gold)).getText().toString());

        View water = row(R.id.ll_motion, "喝水");
        TextView button = water.findViewById(R.id.tv_motion_button);
        assertEquals("做运动", button.getText().toString());
        pauseBetweenTaps();
        button.performClick();
        // After the clock-in the button shows a minutes:seconds countdown below two minutes, from
        // 00:00 to 01:59.
        TestBackend.idleUntil(() -> button.getText().toString().matches("0[01]:\\d\\d"));
    }

    @Test
    public void downloadTaskPaysAfterTheAdsDownloadButton() {
        dialogWith(R.id.tv_sign_des);
        int before = UserInfoCache.getUserBean().point;
        View task = row(R.id.ll_task, "下载赚金币");
        pauseBetweenTaps();
        task.findViewById(R.id.tv_task_button).performClick();
        ArrayList<View> download = new ArrayList<>();
        TestBackend.idleUntil(() -> {
            // The ad's download button is found by its text anywhere in the activity window;
            // findViewsWithText adds to the list, which stays empty until the button exists.
            main.getWindow().getDecorView().findViewsWithText(download, "立即下载", View.FIND_VIEWS_WITH_TEXT);
            return !download.isEmpty();
        });
        download.get(0).performClick();
        TextView count = task.findViewById(R.id.tv_motion_process);
        // One of the five downloads is counted, and the credit lands in the cached points.
        TestBackend.idleUntil(() -> count.getText().toString().equals("1/5"));
        assertTrue(UserInfoCache.getUserBean().point > before);
    }

    @Test
    public void rewardDoubledByAVideoFromTheSuccessDialog() {
        dialogWith(R.id.tv_sign_des);
        int before = UserInfoCache.getUserBean().point;
        row(R.id.ll_task, "看视频赚金币").findViewById(R.id.tv_task_button).performClick();
        Dialog won = dialogWith(R.id.tv_gift_des);
        int gained = UserInfoCache.getUserBean().point - before;
        TextView button = won.findViewById(R.id.tv_button);
        assertEquals("奖励翻倍", button.getText().toString());
        pauseBetweenTaps();
        button.performClick();
        // The double pays the same gain once more; for example, with before 666 and a gain of 100,
        // the points reach 666 + 2 × 100 = 866.
        TestBackend.idleUntil(() -> UserInfoCache.getUserBean().point == before + 2 * gained);
        Dialog again = dialogWith(R.id.tv_gift_des);
        // The doubled reward appears in a new dialog object, whose button only accepts the reward.
        assertTrue(again != won);
        assertEquals("开心收下", ((TextView) again.findViewById(R.id.tv_button)).getText().toString());
    }

    @Test
    public void inviteCodeOfAnotherUserIsFilledInAndPaid() {
        dialogWith(R.id.tv_sign_des);
        // The inviter is another device's user; the invitee has bound WeChat (the task needs a bound account).
        UserBean[] inviter = {null};
        HashMap<String, String> device = new HashMap<>();
        device.put("deviceId", UUID.randomUUID().toString());
        UserRequest.registerTourist(device).subscribe(r -> inviter[0] = r.data);
        HashMap<String, String> wechat = new HashMap<>();
        wechat.put("code", UUID.randomUUID().toString());
        UserBean[] bound = {null};
        UserRequest.bindWechat(wechat).subscribe(r -> bound[0] = r.data);
        TestBackend.idleUntil(() -> inviter[0] != null && bound[0] != null);
        // Saving the bound user makes the app treat the current user as WeChat-bound before the
        // task is tapped.
        UserInfoCache.saveUserBean(bound[0]);
        int before = UserInfoCache.getUserBean().point;

        View task = row(R.id.ll_task_new, "填写邀请码");
        pauseBetweenTaps();
        task.findViewById(R.id.tv_task_button).performClick();
        Dialog write = dialogWith(R.id.et_code);
        ((EditText) write.findViewById(R.id.et_code)).setText(inviter[0].inviteCode);
        write.findViewById(R.id.rl_submit).performClick();
        // The dialog closes once the server accepts the code; the task row is then hidden and a
        // reward dialog follows.
        TestBackend.idleUntil(() -> !write.isShowing());
        assertTrue(UserInfoCache.getUserBean().point > before);
        assertEquals(View.GONE, task.getVisibility());
        dialogWith(R.id.tv_gift_des);

        // The user's own code is copied from the Mine tab.
        main.vpFragments.setCurrentItem(3);
        main.getFragments().get(3).getView().findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = main.getSystemService(ClipboardManager.class);
        assertEquals(bound[0].inviteCode, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void firstWithdrawalOfThirtyCentsAfterAVideoTakesThePoints() {
        dialogWith(R.id.tv_sign_des);
        // WeChat's answer to the bind request of the WeChat task; then its reward and a video's make 3000 points.
        EventBus.getDefault().post(new WeiXin(2, 0, UUID.randomUUID().toString(), "earn"));
        // Binding is seen through the cached user, whose bindWechat becomes 1.
        TestBackend.idleUntil(() -> UserInfoCache.getUserBean().bindWechat == 1);
        pauseBetweenTaps();
        row(R.id.ll_task_new, "绑定微信号").findViewById(R.id.tv_task_button).performClick();
        // The bind task's reward lifts the points above 2000, and a video then brings them to at
        // least 3000.
        TestBackend.idleUntil(() -> UserInfoCache.getUserBean().point > 2000);
        pauseBetweenTaps();
        row(R.id.ll_task, "看视频赚金币").findViewById(R.id.tv_task_button).performClick();
        TestBackend.idleUntil(() -> UserInfoCache.getUserBean().point >= 3000);
        int before = UserInfoCache.getUserBean().point;

        // The withdraw icon starts WithDrawActivity; the test builds it from the started intent so
        // that it gets the same extras.
        earn.getView().findViewById(R.id.iv_withdraw).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WithDrawActivity.class.getName(), next.getComponent().getClassName());
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class, next).setup().get();
        // The first option is 0.3 yuan; at 10000 points per yuan it costs the 3000 points gathered
        // above.
        assertEquals("0.3元", ((TextView) withdraw.itemLayout.getChildAt(0)).getText().toString());
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        // The confirming dialog's button sends the withdrawal request.
        dialogWith(R.id.tv_button).findViewById(R.id.tv_button).performClick();
        TestBackend.idleUntil(() -> UserInfoCache.getUserBean().hasWithdraw == 1);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before - 3000, UserInfoCache.getUserBean().point);
        assertEquals(String.valueOf(before - 3000), withdraw.goldText.getText().toString());
        // After the first withdrawal, the first option changes to 20.0 yuan.
        assertEquals("20.0元", ((TextView) withdraw.itemLayout.getChildAt(0)).getText().toString());
    }
}
