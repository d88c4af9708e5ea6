/*
 * Clickable span in the splash screen's text that opens the privacy agreement page. A click starts
 * WebViewActivity with the configured URL under the url extra and marks the splash activity's
 * resume as blocked. Drawing removes the underline and applies a color resource.
 */
package app.ui.callback;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jallenia.walker.R;
import com.jalrarix.walke.base.ConfigBean;
import com.jalrarix.walke.view.activity.SplashActivity;
import com.jalrarix.walke.view.activity.WebViewActivity;

import org.jetbrains.annotations.NotNull;

public final class PrivacyLinkSpan extends ClickableSpan {
    public final SplashActivity activity;

    public PrivacyLinkSpan(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NotNull View widget) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(widget, "widget");
        Intent intent = new Intent(this.activity, WebViewActivity.class);
        intent.putExtra("url", ConfigBean.privacyAgreeUrl);
        activity.startActivity(intent);
        activity.setResumeBlocked(true);
    }

    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(ds, "ds");
        // Removes the underline that clickable spans draw by default, so the link stands out by
        // color only.
        ds.setUnderlineText(false);
        ds.setColor(this.activity.getResources().getColor(R.color.c2990D8));
    }
}
