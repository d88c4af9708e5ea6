/*
 * Chrome client for the web view screen that copies each page title it receives into the
 * activity's title; progress changes get only the default handling.
 */
package app.ui.callback;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.jalrarix.walke.view.activity.WebViewActivity;

public class WebChromeTitleClient extends WebChromeClient {

    public final WebViewActivity activity;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.setWebTitle(title);
    }

    public WebChromeTitleClient(WebViewActivity activity) {
        this.activity = activity;
    }
}
