/*
 * Close button of the web view screen; a click finishes the activity, the same as the back button
 * listener.
 */
package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.WebViewActivity;

public class WebViewCloseListener implements View.OnClickListener {
    public final WebViewActivity activity;

    @Override
    public void onClick(View view) {
        activity.finish();
    }

    public WebViewCloseListener(WebViewActivity activity) {
        this.activity = activity;
    }
}
