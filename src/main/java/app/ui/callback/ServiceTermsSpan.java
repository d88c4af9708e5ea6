/*
 * Clickable text span that opens WebViewActivity with ConfigBean's service terms url. It draws the
 * link text in a fixed color with no underline.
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

/**
 * 服务条款链接点击Span
 */
public final class ServiceTermsSpan extends ClickableSpan {

    public final SplashActivity activity;

    public ServiceTermsSpan(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NotNull View widget) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", ConfigBean.serviceTermUrl);
        activity.startActivity(intent);
        // Sets the activity's resume-blocked flag right after the page is launched, before the
        // user can come back to the splash screen.
        activity.setResumeBlocked(true);
    }

    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
        // Replaces the default link look, which is underlined and uses the theme link color.
        ds.setUnderlineText(false);
        ds.setColor(activity.getResources().getColor(R.color.c2990D8));
    }
}
