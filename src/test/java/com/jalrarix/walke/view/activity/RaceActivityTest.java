/*
 * Exercises the step race screen against the server. The first test picks the 3000-step tier,
 * signs up for free and checks the paid gold and the hidden button. The second seeds yesterday's
 * 3500 steps in the local database and yesterday's entry on the server, then claims the reward.
 * Both wait on the server answers through TestBackend.idleUntil and sleep in real time before
 * taps, since the screen drops taps that come too soon.
 */
package com.jalrarix.walke.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.jalrarix.walke.TestBackend;
import com.jallenia.walker.R;

import java.time.LocalDate;

import ad.sdk.adapter.UserInfoCache;
import app.ads.RewardCalculator;
import app.config.DateHelper;
import app.step.model.StepEntity;
import app.stepdb.StepRecordDatabase;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The step race: a tier tab loads that tier's entry record, the free sign-up joins it on the server and pays its gold. */
@RunWith(RobolectricTestRunner.class)
public class RaceActivityTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void signUpForTheChosenTierPaysGoldAndHidesTheButton() throws InterruptedException {
        TestBackend.visitor();
        // Points before sign-up, the basis for the expected reward.
        int before = UserInfoCache.getUserBean().point;
        RaceActivity race = Robolectric.buildActivity(RaceActivity.class).setup().get();
        // The 1000-step tier loads on opening, so waiting on it shows the screen is ready.
        TestBackend.idleUntil(() -> race.getRace1000() != null);

        race.findViewById(R.id.tv_3000).performClick();
        // The chosen tier's record is set only once the server answers.
        TestBackend.idleUntil(() -> race.getRace3000() != null);
        assertTrue(race.getTv3000().isSelected());
        View enroll = race.findViewById(R.id.rl_free_enroll);
        assertEquals(View.VISIBLE, enroll.getVisibility());

        // A second tap within half a second (wall clock) of the tab's is taken as a double tap: the user waits.
        Thread.sleep(600);
        enroll.performClick();
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Signing up marks tomorrow's status as 1 on the chosen tier.
        assertEquals(1, race.getRace3000().tomorrowStatus);
        assertEquals(View.GONE, enroll.getVisibility());
        // The 3000-step tier's entry pays 380 base points on the server.
        Dialog joined = ShadowDialog.getLatestDialog();
        // The label shows calculateReward for the points before sign-up, the current double flag
        // and the base 380.
        assertEquals("领取奖励" + RewardCalculator.calculateReward(before, UserInfoCache.getUserBean().startDoublePoint, 380L) + "金币",
                ((TextView) joined.findViewById(R.id.tv_button)).getText().toString());
    }

    @Test
    public void yesterdaysMetTargetIsClaimedWithYesterdaysSteps() throws InterruptedException {
        TestBackend.visitor();
        // The phone walked 3500 steps yesterday (none today yet), and the server holds yesterday's 3000-step entry.
        new StepRecordDatabase(RuntimeEnvironment.getApplication()).save(new StepEntity(DateHelper.INSTANCE.yesterdayDate(), "3500"));
        // start returns the running server, here used to record yesterday's entry for this token.
        TestBackend.start().enterRace(UserInfoCache.getUserBean().token, LocalDate.now().minusDays(1), 3000);
        int before = UserInfoCache.getUserBean().point;
        RaceActivity race = Robolectric.buildActivity(RaceActivity.class).setup().get();
        TestBackend.idleUntil(() -> race.getRace1000() != null);
        race.findViewById(R.id.tv_3000).performClick();
        // The claim button shows once the 3000 tier loads with yesterday's steps over its target.
        TestBackend.idleUntil(() -> race.getTvGetReward().getVisibility() == View.VISIBLE);

        // The claim takes no tap within two seconds (wall clock) of the tab's.
        Thread.sleep(2100);
        race.getTvGetReward().performClick();
        // A status of 2 marks yesterday's reward as claimed.
        TestBackend.idleUntil(() -> race.getRace3000().yesterdayStatus == 2);
        assertEquals(View.GONE, race.getTvGetReward().getVisibility());
        // The claim adds to the user's points.
        assertTrue(UserInfoCache.getUserBean().point > before);
    }
}
