/*
 * Click listener that opens the race rules screen, starting RaceRuleActivity with no extras and
 * leaving the race screen in place.
 */
package app.ui.callback;

import android.content.Intent;
import android.view.View;

import com.jalrarix.walke.view.activity.RaceActivity;
import com.jalrarix.walke.view.activity.RaceRuleActivity;

public final class RaceRuleClickListener implements View.OnClickListener {

    public final RaceActivity activity;

    @Override
    public final void onClick(View it) {
        activity.startActivity(new Intent(this.activity, RaceRuleActivity.class));
    }

    public RaceRuleClickListener(RaceActivity activity) {
        this.activity = activity;
    }
}
