/*
 * Checks the app's start path from the splash screen. The first test accepts the privacy dialog,
 * takes the intent the splash queues and builds MainActivity from it. It then checks the four tabs
 * and the gold offered on the first storm level. The second test closes the app with two back
 * presses, then checks that a new splash starts nothing. Both tests run on the main looper through
 * TestBackend.idleUntil, so server answers arrive while they wait.
 */
package com.jalrarix.walke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalrarix.walke.model.bean.UserBean;
import com.jalrarix.walke.view.activity.MainActivity;
import com.jalrarix.walke.view.activity.SplashActivity;
import com.jallenia.walker.R;

import ad.sdk.adapter.UserInfoCache;
import app.ads.RewardCalculator;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void backend() {
        // Starts the shared server once and points the app's base URL at it.
        TestBackend.start();
    }

    @Test
    public void firstRunAgreesToPrivacyAndReachesTheFourTabsWithTheServersGold() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The privacy dialog can appear only after work on the looper, so the test waits for any
        // dialog.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog privacy = ShadowDialog.getLatestDialog();
        // Agreeing lets the splash go on to the main screen.
        privacy.findViewById(R.id.tv_allow).performClick();

        // peek leaves the intent queued, so the following get still returns it.
        TestBackend.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building from the queued intent gives MainActivity the same extras the splash sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        LinearLayout tabs = main.findViewById(R.id.ll_tab_host);
        // Both the tab row and the pager must hold four entries, one per tab.
        assertEquals(4, tabs.getChildCount());
        ViewPager pager = main.findViewById(R.id.vp_fragments);
        assertEquals(4, pager.getAdapter().getCount());
        // The sport tab's first storm level offers gold worked out from the user's points on the server.
        TestBackend.idleUntil(() -> UserInfoCache.getUserBean() != null);
        View firstLevel = main.findViewById(R.id.seize_gold_item1);
        TextView levelGold = firstLevel.findViewById(R.id.tv_suspension);
        UserBean user = UserInfoCache.getUserBean();
        // The label is "+", then calculateReward for the user's points and double flag with base
        // 600, then the gold suffix.
        assertEquals("+" + RewardCalculator.calculateReward(user.point, user.startDoublePoint, 600L) + "金币",
                levelGold.getText().toString());
    }

    @Test
    public void aRelaunchAfterClosingTheAppOpensNoSecondSplash() {
        // The controller is kept so the splash can be taken through pause, stop and destroy later.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_allow).performClick();
        TestBackend.idleUntil(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        ActivityController<MainActivity> main =
                Robolectric.buildActivity(MainActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
        // The splash is closed as it would be after handing over to the main screen.
        splash.pause().stop().destroy();
        // Back twice closes the app.
        main.get().onBackPressed();
        // The second back press within the app's window is the one that closes it.
        main.get().onBackPressed();
        main.pause().stop().destroy();
        // Intents queued while closing are cleared, so only a start from the new splash can make
        // the last assertion fail.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        Robolectric.buildActivity(SplashActivity.class).setup();
        // A relaunch must queue no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
