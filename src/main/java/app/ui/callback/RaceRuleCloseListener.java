/*
 * Click handler that finishes the RaceRuleActivity passed to its constructor; it ignores which
 * view was clicked.
 */
package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.RaceRuleActivity;

/**
 * Close button listener for RaceRuleActivity.
 */
public final class RaceRuleCloseListener implements View.OnClickListener {
    public final RaceRuleActivity activity;

    public RaceRuleCloseListener(RaceRuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
