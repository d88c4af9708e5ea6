/*
 * Back button of the web view screen; it finishes the activity rather than going back in the page
 * history.
 */
package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.WebViewActivity;

public class WebViewBackListener implements View.OnClickListener {

    public final WebViewActivity activity;

    @Override
    public void onClick(View v) {
        activity.finish();
    }

    public WebViewBackListener(WebViewActivity activity) {
        this.activity = activity;
    }
}
