/*
 * Opens MainActivity as a visitor with the app config set, waits for the H5 entry to show and
 * clicks it, then checks the started intent. It builds WebViewActivity from that same intent and
 * checks that its WebView loaded the intent's url. Finally the back button must finish the screen.
 */
package com.jalrarix.walke.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.jalrarix.walke.TestBackend;
import com.jallenia.walker.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web page screen, opened from the sport tab's H5 entry. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void sportTabsH5EntryOpensTheConfiguredPage() {
        TestBackend.visitor();
        TestBackend.appConfig();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View h5 = main.findViewById(R.id.tv_h5);
        TestBackend.idleUntil(() -> h5.getVisibility() == View.VISIBLE);

        h5.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/h5/index.html"));
        // Built from the captured intent, so the screen reads the same url extra that the
        // assertion above checked.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        WebView webView = web.findViewById(R.id.web_view);
        assertEquals(page.getStringExtra("url"), shadowOf(webView).getLastLoadedUrl());

        web.findViewById(R.id.iv_back).performClick();
        assertTrue(web.isFinishing());
    }
}
