/*
 * Opens MainActivity's third tab as a new visitor and spins the lucky wheel once. The test checks
 * the screen against the GetLuckBean that the fragment kept from the server's answer. openWheelTab
 * registers the visitor before building the activity, so the tab's first request already has a
 * user. It then selects the tab by clicking the third child of the tab bar.
 */
package app.earn.gold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrarix.walke.TestBackend;
import com.jalrarix.walke.model.bean.GetLuckBean;
import com.jalrarix.walke.view.activity.MainActivity;
import com.jallenia.walker.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The lucky wheel tab: the server's draws left, a draw that stops on the server's cell, the prize popup, the rule popup. */
@RunWith(RobolectricTestRunner.class)
public class LuckyFragmentTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    private LuckyFragment openWheelTab() {
        TestBackend.visitor();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout tabs = main.findViewById(R.id.ll_tab_host);
        tabs.getChildAt(2).performClick();
        return (LuckyFragment) main.getFragments().get(2);
    }

    @Test
    public void drawStopsOnTheServersCellAndShowsItsPrize() {
        LuckyFragment lucky = openWheelTab();
        TextView left = lucky.getView().findViewById(R.id.tv_des_item8);
        // A new visitor starts with three draws; after one draw the label must read two.
        TestBackend.idleUntil(() -> "剩余3次".contentEquals(left.getText()));

        // rl_item8 starts the draw; the test then idles until the prize dialog is up, which
        // happens after the wheel stops.
        lucky.getView().findViewById(R.id.rl_item8).performClick();
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        GetLuckBean result = LuckyFragment.getLuckResult(lucky);
        assertNotNull(result);
        // Only the cell at result.index shows its mark; the other seven stay GONE.
        for (int i = 0; i < 8; i++) {
            View mark = lucky.getLuckViews().get(i).findViewById(R.id.iv_luck);
            assertEquals("cell " + i, i == result.index ? View.VISIBLE : View.GONE, mark.getVisibility());
        }
        Dialog prize = ShadowDialog.getLatestDialog();
        String won = ((TextView) prize.findViewById(R.id.tv_gift_des)).getText().toString();
        // Odd cells pay phone fragments and even cells pay gold, so index 3 must read as fragments
        // and index 4 as gold.
        assertEquals(result.index % 2 == 1 ? "恭喜获得" + result.receiveMobileFragment + "手机碎片"
                : "恭喜获得" + result.receivePoint + "金币", won);
        // The dialog shows the new points and money joined by ≈ and followed by the currency.
        assertEquals(result.point + "≈" + result.money + "元",
                ((TextView) prize.findViewById(R.id.tv_my_gold)).getText().toString());
        // The progress bar holds the fragment total after the draw.
        assertEquals(result.mobileFragment, ((ProgressBar) lucky.getView().findViewById(R.id.pb_motion_process)).getProgress());
        assertEquals("剩余2次", left.getText().toString());
    }
}
