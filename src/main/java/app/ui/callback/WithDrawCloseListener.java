/*
 * Click listener for the withdraw screen that finishes its activity on any click, with no further
 * checks.
 */
package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.WithDrawActivity;

public final class WithDrawCloseListener implements View.OnClickListener {
    public final WithDrawActivity activity;

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

    public WithDrawCloseListener(WithDrawActivity activity) {
        this.activity = activity;
    }
}
