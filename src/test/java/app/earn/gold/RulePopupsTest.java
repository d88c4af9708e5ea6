/*
 * Opens each rule or info popup the app offers and checks that it shows and that its button closes
 * it. A visitor is logged in and MainActivity built. The sport tab's earn-way dialog, the lucky
 * tab's wheel rule, GuaGuaActivity's card rule and RaceActivity's rule button are then tapped in
 * order. Each dialog check passes the previous dialog to shownAfter, so a popup counts only if it
 * is new and showing. The race rule is a separate activity, so only the started intent is checked.
 */
package app.earn.gold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrarix.walke.TestBackend;
import com.jalrarix.walke.view.activity.GuaGuaActivity;
import com.jalrarix.walke.view.activity.MainActivity;
import com.jalrarix.walke.view.activity.RaceActivity;
import com.jalrarix.walke.view.activity.RaceRuleActivity;
import com.jallenia.walker.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rule and info popups: earn ways on the sport tab, the wheel's and the scratch card's rules, the race's rule page. */
@RunWith(RobolectricTestRunner.class)
public class RulePopupsTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * Returns the latest dialog, asserting that it exists, differs from before and is showing; a
     * tap that opened nothing leaves the old dialog latest and fails here.
     */
    private static Dialog shownAfter(Dialog before) {
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest != null && latest != before && latest.isShowing());
        return latest;
    }

    @Test
    public void eachRuleButtonOpensItsRules() {
        TestBackend.visitor();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.idleUntil(() -> true);

        // Whatever dialog the activity showed on start is recorded, so it cannot pass as the
        // earn-way popup.
        Dialog before = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.rl_earn_way).performClick();
        Dialog earnWay = shownAfter(before);
        assertTrue(((TextView) earnWay.findViewById(R.id.tv_earn_way1)).getText().toString().startsWith("【走路赚钱】"));
        earnWay.findViewById(R.id.tv_button).performClick();
        assertFalse(earnWay.isShowing());

        ((LinearLayout) main.findViewById(R.id.ll_tab_host)).getChildAt(2).performClick();
        // Index 2 of the fragments list is the fragment behind that tab.
        LuckyFragment lucky = (LuckyFragment) main.getFragments().get(2);
        lucky.getView().findViewById(R.id.iv_rule).performClick();
        Dialog wheelRule = shownAfter(earnWay);
        wheelRule.findViewById(R.id.tv_button).performClick();
        assertFalse(wheelRule.isShowing());

        // The scratch card is built as its own activity; its rule dialog must still be newer than
        // the wheel's.
        GuaGuaActivity card = Robolectric.buildActivity(GuaGuaActivity.class).setup().get();
        card.findViewById(R.id.im_rule).performClick();
        Dialog cardRule = shownAfter(wheelRule);
        assertNotNull(cardRule.findViewById(R.id.tv_earn_way1));
        cardRule.findViewById(R.id.tv_button).performClick();
        assertFalse(cardRule.isShowing());

        RaceActivity race = Robolectric.buildActivity(RaceActivity.class).setup().get();
        race.findViewById(R.id.iv_rule).performClick();
        // RaceRuleActivity is only requested, so the assertion reads the intent queued on the race
        // activity.
        assertEquals(RaceRuleActivity.class.getName(),
                shadowOf(race).getNextStartedActivity().getComponent().getClassName());
    }
}
