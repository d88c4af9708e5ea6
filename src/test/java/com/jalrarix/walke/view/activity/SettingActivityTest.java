/*
 * Drives the settings screen under Robolectric against TestBackend. Setup binds WeChat with a
 * fresh code and saves the token once the cached user bean shows valid == 1. It then resumes
 * SettingActivity, and teardown destroys it. Tests click views by id and click dialog buttons
 * found by label through button(). assertRestartedAsFreshVisitor checks the end state that both
 * exit paths share.
 */
package com.jalrarix.walke.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jalrarix.walke.TestBackend;
import com.jallenia.walker.R;

import ad.sdk.adapter.UserInfoCache;
import app.api.UserRequest;
import app.ui.callback.StepDataConsumer;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private ActivityController<SettingActivity> controller;
    private SettingActivity settings;
    /**
     * Token of the bound user, read in setup; the restart check waits until the cached token
     * differs from it.
     */
    private String boundToken;

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** A visitor who bound WeChat (a valid account) opens the settings. */
    @Before
    public void boundUserOpensSettings() {
        TestBackend.visitor();
        HashMap<String, String> params = new HashMap<>();
        // nanoTime makes each run's bind code distinct, so no two setups send the same code.
        params.put("code", "settings-" + System.nanoTime());
        // Any bind error is rethrown as an AssertionError, so setup fails loudly instead of the
        // error being dropped.
        UserRequest.bindWechat(params).subscribe(StepDataConsumer.INSTANCE, e -> { throw new AssertionError(e); });
        // The bind completes asynchronously, so the token is read only once the cached bean shows
        // valid == 1; that way it is the bound user's token.
        TestBackend.idleUntil(() -> UserInfoCache.getUserBean().valid == 1);
        boundToken = UserInfoCache.getUserBean().token;
        // setup() takes the activity through create, start and resume, so its views exist for
        // findViewById.
        controller = Robolectric.buildActivity(SettingActivity.class).setup();
        settings = controller.get();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /**
     * Searches the view tree depth-first for the first Button whose text equals text exactly, and
     * returns null when none matches. Callers click the result at once, so a wrong label fails the
     * test with a NullPointerException.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void assertRestartedAsFreshVisitor() {
        // Waits first for a token different from boundToken, since the new visitor arrives
        // asynchronously after the click; the checks below only hold after that.
        TestBackend.idleUntil(() -> !boundToken.equals(UserInfoCache.getUserBean().token));
        assertEquals(0, UserInfoCache.getUserBean().valid);
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void clearCacheDownloadTheUpdateAndLogOutToAFreshVisitor() {
        View redDot = settings.findViewById(R.id.iv_red);
        TestBackend.idleUntil(() -> redDot.getVisibility() == View.VISIBLE);

        settings.findViewById(R.id.rl_clear_cache).performClick();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());

        // The update is downloaded from the server's link; without the install grant the user is sent to grant it.
        settings.findViewById(R.id.rl_check_update).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        button(prompt.getWindow().getDecorView(), "更新").performClick();
        // Waits for a dialog other than prompt, the one holding the 打开权限 button.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != prompt);
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "打开权限").performClick();
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(app).getNextStartedActivity().getAction());

        settings.findViewById(R.id.tv_login_out).performClick();
        assertRestartedAsFreshVisitor();
    }

    @Test
    public void cancelAccountAfterConfirmingRestartsAsAFreshVisitor() {
        settings.findViewById(R.id.tv_zhuxiao).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        button(confirm.getWindow().getDecorView(), "注销").performClick();
        assertRestartedAsFreshVisitor();
    }
}
