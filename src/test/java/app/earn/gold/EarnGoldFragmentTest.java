package app.earn.gold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.jalrarix.walke.TestBackend;
import com.jalrarix.walke.view.activity.MainActivity;
import com.jallenia.walker.R;

import ad.sdk.adapter.AdShowSwitch;
import ad.sdk.adapter.LoginHelper;
import ad.sdk.adapter.UserInfoCache;
import app.api.AppConfigApi;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The earn-gold tab (second tab of MainActivity) against the stand-in backend, ads on. */
@RunWith(RobolectricTestRunner.class)
public class EarnGoldFragmentTest {
    private MainActivity main;
    private EarnGoldFragment earn;

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void visitorOnTheEarnTab() {
        boolean[] loggedIn = {false};
        LoginHelper.instance.loginAsVisitor(() -> loggedIn[0] = true);
        TestBackend.idleUntil(() -> loggedIn[0]);
        boolean[] configured = {false};
        AppConfigApi.requestAppConfig().subscribe(config -> {
            AdShowSwitch.INSTANCE.saveAdState(config.data.advertising);
            configured[0] = true;
        });
        TestBackend.idleUntil(() -> configured[0]);
        // A returning user: the new-user red packet (its own job) comes first in the dialog queue.
        UserInfoCache.getUserBean().isNewCustomer = 0;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        earn = (EarnGoldFragment) main.getFragments().get(1);
        main.vpFragments.setCurrentItem(1);
    }

    /** The shown dialog holding a view with this id, waiting for it. */
    private static Dialog dialogWith(int id) {
        Dialog[] found = {null};
        TestBackend.idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void signInOnOpeningThenDoubleItWithAVideo() {
        Dialog sign = dialogWith(R.id.tv_sign_des);
        assertEquals("已签到1天，获得666金币", ((TextView) sign.findViewById(R.id.tv_sign_des)).getText().toString());
        int signed = UserInfoCache.getUserBean().point;
        assertEquals(666, signed);
        TextView total = earn.getView().findViewById(R.id.tv_total_gold);
        assertEquals("666", total.getText().toString());

        sign.findViewById(R.id.tv_button).performClick();
        TestBackend.idleUntil(() -> UserInfoCache.getUserBean().point == 2 * 666);
        assertEquals("1332", total.getText().toString());
        Dialog doubled = dialogWith(R.id.tv_gift_des);
        assertTrue(doubled.isShowing());
    }
}
