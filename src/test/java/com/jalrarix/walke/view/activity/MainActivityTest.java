/*
 * Checks MainActivity's new-user dialogs in order for a visitor with ads turned on. Each test
 * starts with a new visitor and the app config loaded. The red packet dialog shows first and its
 * open button plays a video. The opened amount can then be doubled with a second video. After
 * that, the queued sign-in dialog follows. The test follows the dialogs through ShadowDialog's
 * latest dialog, so every step waits for a new one.
 */
package com.jalrarix.walke.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.jalrarix.walke.TestBackend;
import com.jalrarix.walke.base.ConfigBean;
import com.jallenia.walker.R;

import ad.sdk.adapter.UserInfoCache;
import app.earn.gold.EarnGoldFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity's own dialogs for a visitor with ads on. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void newVisitorWithAdsOn() {
        TestBackend.visitor();
        // The config sets the ad switch and the red packet amount that the packet text shows.
        TestBackend.appConfig();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void newCustomerOpensTheRedPacketWithAVideoThenDoublesIt() {
        // Only a new visitor gets the red packet, so the test first asserts the flag.
        assertEquals(1, UserInfoCache.getUserBean().isNewCustomer);
        // Points before any reward, for the later increase.
        int before = UserInfoCache.getUserBean().point;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the dialog that holds the open button, not any earlier dialog.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_open) != null);
        Dialog packet = ShadowDialog.getLatestDialog();
        assertEquals("完整观看视频 领取" + ConfigBean.redPacketAmt + "元现金", text(packet, R.id.tv_text));
        // While the user reads the packet, the day's sign-in is answered and waits behind the new-user dialogs.
        TestBackend.idleUntil(() -> EarnGoldFragment.getGetGoldData((EarnGoldFragment) main.getFragments().get(1)) != null);

        packet.findViewById(R.id.iv_open).performClick();
        // The opened dialog is the one with a money field.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_money) != null);
        Dialog opened = ShadowDialog.getLatestDialog();
        // Opening the packet clears the new-customer flag.
        assertEquals(0, UserInfoCache.getUserBean().isNewCustomer);
        assertEquals("观看视频 再领" + text(opened, R.id.tv_money) + "元现金", text(opened, R.id.tv_button));

        opened.findViewById(R.id.tv_button).performClick();
        // The tap is done once a new dialog replaces the opened one.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != opened);
        assertTrue(UserInfoCache.getUserBean().point > before);
        double first = Double.parseDouble(text(opened, R.id.tv_money));
        Dialog doubled = ShadowDialog.getLatestDialog();
        // The doubled amount is twice the first at two places, for example 0.30 gives "0.60";
        // String.format uses the default locale.
        assertEquals(String.format("%.2f", 2 * first), text(doubled, R.id.tv_money));

        // Done with the new-user dialogs, the queue goes on to the day's sign-in dialog.
        doubled.findViewById(R.id.tv_button).performClick();
        // The sign-in dialog is known by its description field.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_sign_des) != null);
    }
}
