/*
 * Covers the personal screen for a visitor: it shows the nickname and invite code with neither
 * phone nor WeChat bound. The phone row queues the phone login screen, and the WeChat row binds
 * WeChat on the server. Logging out then swaps the account and queues the main screen. The steps
 * share one activity, so each later check sees the changes made before it.
 */
package com.jalrarix.walke.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.jalrarix.walke.TestBackend;
import com.jalrarix.walke.model.bean.UserBean;
import com.jallenia.walker.R;

import ad.sdk.adapter.UserInfoCache;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    private static String text(PersonalActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheVisitorOpensPhoneBindingBindsWeChatAndLogsOut() {
        TestBackend.visitor();
        // The visitor's bean is kept to compare with what the screen shows.
        UserBean visitor = UserInfoCache.getUserBean();
        ActivityController<PersonalActivity> controller = Robolectric.buildActivity(PersonalActivity.class).setup();
        PersonalActivity personal = controller.get();

        assertEquals(visitor.nickname, text(personal, R.id.tv_name));
        assertEquals(visitor.inviteCode, text(personal, R.id.tv_code));
        assertEquals("去绑定", text(personal, R.id.tv_phone_status));
        assertEquals("去绑定", text(personal, R.id.tv_wechat_status));

        // The phone row only queues the phone login; it does not bind anything.
        personal.findViewById(R.id.rl_phone).performClick();
        Intent next = shadowOf(personal).getNextStartedActivity();
        assertEquals(PhoneLoginActicity.class.getName(), next.getComponent().getClassName());

        personal.findViewById(R.id.rl_wechat).performClick();
        // The WeChat row binds on the server, so the test waits for the cached user to change.
        TestBackend.idleUntil(() -> UserInfoCache.getUserBean().bindWechat == 1);
        assertEquals("已绑定", text(personal, R.id.tv_wechat_status));
        // The phone row must still read unbound after WeChat is bound.
        assertEquals("去绑定", text(personal, R.id.tv_phone_status));

        // The token is kept to see logout replace it.
        String boundToken = UserInfoCache.getUserBean().token;
        personal.findViewById(R.id.tv_login_out).performClick();
        // Logout is done once the cached token differs from the bound one.
        TestBackend.idleUntil(() -> !boundToken.equals(UserInfoCache.getUserBean().token));
        Application app = RuntimeEnvironment.getApplication();
        // Logout sends the user back to the main screen, queued on the application.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The activity is torn down so it does not outlive the test.
        controller.pause().stop().destroy();
    }
}
