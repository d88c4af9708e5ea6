/*
 * Drives the Mine tab of MainActivity end to end for a signed-in visitor. Setup saves the user as
 * signed in and clears the shared double-gold state, then builds MainActivity and waits for the
 * earn tab's sign-in before checking the total. Later steps then act on the same live activity in
 * turn: copy the invite code, open settings, and turn double gold on. Each waiting step runs the
 * main looper through TestBackend.idleUntil, so server answers arrive in order.
 */
package app.earn.gold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.jalrarix.walke.TestBackend;
import com.jalrarix.walke.model.bean.UserBean;
import com.jalrarix.walke.view.activity.MainActivity;
import com.jalrarix.walke.view.activity.SettingActivity;
import com.jallenia.walker.R;

import ad.sdk.adapter.UserInfoCache;

import java.text.DecimalFormat;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab (MainActivity's fourth tab) for a visitor with ads on. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Runs once per class; TestBackend.start returns the same server on later calls, so classes
     * share one backend.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * Reads a view's current text by id; the id must name a TextView or the cast fails.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUserCopiesTheInviteCodeOpensSettingsAndSwitchesDoubleGoldOn() {
        TestBackend.visitor();
        TestBackend.appConfig();
        // Clears the shared double-gold state so the later wait only passes on a value loaded by
        // this activity, not one left by an earlier test.
        MainFragment.Companion.setCurrentStartDouble(null);
        // Signed in (by phone): the tab shows the account rather than the sign-in row.
        UserInfoCache.getUserBean().valid = 1;
        // Saved before the activity is built, so the tab reads valid as 1 when it first binds and
        // shows the account row.
        UserInfoCache.saveUserBean(UserInfoCache.getUserBean());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserBean user = UserInfoCache.getUserBean();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_login).getVisibility());
        assertEquals("邀请码：" + user.inviteCode, text(main, R.id.tv_invite_code));
        // The earn tab signs in on opening; turned to, the Mine tab shows the total after that.
        TestBackend.idleUntil(() -> EarnGoldFragment.getGetGoldData((EarnGoldFragment) main.getFragments().get(1)) != null);
        // Index 3 of the pager is the fourth tab, the Mine tab.
        main.vpFragments.setCurrentItem(3);
        // Compared with the points grouped in thousands, for example 12345 gives "12,345".
        TestBackend.idleUntil(() -> text(main, R.id.tv_before_total_income)
                .equals(new DecimalFormat("#,###").format(UserInfoCache.getUserBean().point)));

        main.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must now hold exactly the invite code, without the label shown on the tab.
        assertEquals(user.inviteCode, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        main.findViewById(R.id.iv_setting).performClick();
        // The settings tap only queues an intent here; the test reads its target class rather than
        // running SettingActivity.
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Touching the switch on plays a reward video, then double gold is on.
        TestBackend.idleUntil(() -> MainFragment.Companion.getCurrentStartDouble() != null);
        Switch toggle = main.findViewById(R.id.switch_button);
        // A down touch reaches the switch before the click, so the click follows a touch on the
        // view.
        toggle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        toggle.performClick();
        // The checked state is read only after the server's answer has set startDoublePoint to 1.
        TestBackend.idleUntil(() -> UserInfoCache.getUserBean().startDoublePoint == 1);
        assertTrue(toggle.isChecked());
    }
}
