/*
 * Logs in through the login chooser, first by phone and SMS code, then by WeChat. Each test starts
 * as a new visitor. Activities opened through open are recorded and torn down after the test. The
 * phone test reads the code the server recorded for the number, types it and logs in. Both tests
 * check that the visitor's account gains the binding and that the login screens close.
 */
package com.jalrarix.walke.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrarix.walke.TestBackend;
import com.jalrarix.walke.model.bean.UserBean;
import com.jallenia.walker.R;

import ad.sdk.adapter.UserInfoCache;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.BackendServer;

/** The login chooser: by phone and SMS code, and by WeChat. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Kept so the phone test can read the code the server sent.
     */
    private static BackendServer server;
    /**
     * Every controller built in a test, so close can destroy each one.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        server = TestBackend.start();
    }

    /**
     * Each test starts from a fresh visitor, so bindings from one test do not reach the next.
     */
    @Before
    public void visitor() {
        TestBackend.visitor();
    }

    @After
    public void close() {
        // Their EventBus registrations outlive the test otherwise.
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    /**
     * Builds an activity through its whole start and records it for teardown; a null intent gives
     * the activity a default one.
     */
    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    @Test
    public void phoneAndSmsCodeLogInTheVisitorAndCloseBothLoginScreens() throws InterruptedException {
        // The token is kept to check that logging in by phone keeps the visitor's account.
        String visitorToken = UserInfoCache.getUserBean().token;
        ChooseLoginActicity chooser = open(ChooseLoginActicity.class, null);
        chooser.findViewById(R.id.rl_phone_login).performClick();
        Intent next = shadowOf(chooser).getNextStartedActivity();
        assertEquals(PhoneLoginActicity.class.getName(), next.getComponent().getClassName());
        PhoneLoginActicity phone = open(PhoneLoginActicity.class, next);

        String mobile = "13800138001";
        ((EditText) phone.findViewById(R.id.et_phone)).setText(mobile);
        phone.findViewById(R.id.tv_get_code).performClick();
        TextView getCode = phone.findViewById(R.id.tv_get_code);
        // The code button shows a countdown ending in S once the server has taken the request.
        TestBackend.idleUntil(() -> getCode.getText().toString().endsWith("S"));
        // The user types the code from the SMS; taps within 500 ms of the last one are dropped.
        ((EditText) phone.findViewById(R.id.et_code)).setText(server.sentSmsCode(mobile));
        // Sleeping 600 ms puts the login tap past the 500 ms window.
        Thread.sleep(600);
        phone.findViewById(R.id.rl_login).performClick();

        // The phone screen finishes only after the server's answer is handled.
        TestBackend.idleUntil(phone::isFinishing);
        UserBean user = UserInfoCache.getUserBean();
        assertEquals(1, user.bindMobile);
        // The same token shows the visitor's account was bound, not replaced.
        assertEquals(visitorToken, user.token);
        // The chooser closes along with the phone screen.
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void weChatLoginBindsTheVisitorsAccount() {
        ChooseLoginActicity chooser = open(ChooseLoginActicity.class, null);
        chooser.findViewById(R.id.rl_wechat_login).performClick();

        // The login is done once the cached user shows WeChat bound.
        TestBackend.idleUntil(() -> UserInfoCache.getUserBean().bindWechat == 1);
        assertEquals(1, UserInfoCache.getUserBean().valid);
        assertTrue(chooser.isFinishing());
    }
}
