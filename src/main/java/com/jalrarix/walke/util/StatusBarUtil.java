/*
 * Two static helpers that edit the system UI flags of an activity's window: one switches only the
 * light-status-bar bit, the other makes the bar transparent and lays content out beneath it. Each
 * reads the current flags and changes only its own bits, so either call order keeps both effects.
 */
package com.jalrarix.walke.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar setup for the activities; both calls work on the window, so they may run before
 * setContentView.
 */
public final class StatusBarUtil {

    /**
     * Dark status bar icons (for a light background) when dark is true, light icons otherwise.
     */
    public static void setStatusBarMode(Activity activity, boolean dark) {
        // The light-status-bar flag exists only from API 23, so on older systems this call does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // Starting from the current flags keeps bits set earlier, such as the layout bits from
            // setTranslucentStatus.
            int flags = decorView.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * Makes the status bar transparent and lets the layout draw underneath it.
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        // With this flag set the system draws its own tinted bar over the colour, so it is cleared
        // first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds
        // itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
