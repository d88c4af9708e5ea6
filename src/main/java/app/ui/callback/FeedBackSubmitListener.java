/*
 * Handles the feedback submit click. It reads the activity's feedback input and shows a
 * not-filled-in toast when the input is empty; otherwise it shows a thank-you toast and closes the
 * activity.
 */
package app.ui.callback;

import android.view.View;

import app.ads.ToastHelper;
import com.jalrarix.walke.view.activity.FeedBackActivity;

/**
 * Submit button listener for FeedBackActivity.
 */
public final class FeedBackSubmitListener implements View.OnClickListener {
    public final FeedBackActivity activity;

    public FeedBackSubmitListener(FeedBackActivity feedActivity) {
        this.activity = feedActivity;
    }

    @Override
    public final void onClick(View view) {
        CharSequence text = FeedBackActivity.getFeedbackInput(activity).getText().toString();

        // Whitespace-only input has a nonzero length, so it is accepted as feedback.
        if (text == null || text.length() == 0) {
            ToastHelper.INSTANCE.showToast("还没有填写哦");
        } else {
            ToastHelper.INSTANCE.showToast("感谢您的反馈");
            activity.finish();
        }

    }
}
