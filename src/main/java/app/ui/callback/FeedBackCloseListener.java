/*
 * Closes the FeedBackActivity it was built with when its view is clicked, without checking
 * anything the user typed.
 */
package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.FeedBackActivity;

/**
 * Close button listener for FeedBackActivity.
 */
public final class FeedBackCloseListener implements View.OnClickListener {
    public final FeedBackActivity activity;

    public FeedBackCloseListener(FeedBackActivity feedActivity) {
        this.activity = feedActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
