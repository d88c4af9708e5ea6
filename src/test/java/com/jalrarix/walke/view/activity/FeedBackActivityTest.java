/*
 * Checks the feedback screen's submit button: empty text is refused with a toast and the screen
 * stays open; written text is thanked and the screen finishes. No backend is started, so the check
 * relies only on what the activity does locally.
 */
package com.jalrarix.walke.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.jallenia.walker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void emptyFeedbackIsRefusedAndWrittenFeedbackIsThankedAndCloses() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();

        feedback.findViewById(R.id.rl_submit).performClick();
        assertEquals("还没有填写哦", ShadowToast.getTextOfLatestToast());
        // A refused submit must leave the activity open.
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et)).setText("计步不准");
        feedback.findViewById(R.id.rl_submit).performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // The activity closes after a written submit.
        assertTrue(feedback.isFinishing());
    }
}
