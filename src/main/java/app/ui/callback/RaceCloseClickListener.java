/*
 * Click listener that finishes the race activity it was built with, leaving that screen with no
 * further steps.
 */
package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.RaceActivity;

public final class RaceCloseClickListener implements View.OnClickListener {
    public final RaceActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public RaceCloseClickListener(RaceActivity activity) {
        this.activity = activity;
    }
}
