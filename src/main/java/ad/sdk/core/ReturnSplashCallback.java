/*
 * Decides on each return to the foreground whether to show the return splash. onStop records in
 * wasInBackground whether a live, consented screen was left. onStart reads that flag and, with ads
 * enabled, starts SplashActivity. The flag carries state from one call to the next, so a stop must
 * come before a start for a splash to open.
 */
package ad.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jalrarix.walke.AppForegroundMonitor;
import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.view.activity.SplashActivity;

import ad.sdk.adapter.AdShowSwitch;
import app.ads.PrefsHelper;

/**
 * The application's foreground listener. When the app comes back from the background, with ads on, it
 * opens the splash screen with the extra "from" set, the return splash that shows a splash ad over
 * the app.
 */
public final class ReturnSplashCallback implements AppForegroundMonitor.ForegroundListener {
    public final Context context;
    /**
     * Set when the running app, past the privacy dialog (SplashActivity's agreement key stored as
     * 1), goes to the background; the first start after launch is the launch itself and opens
     * nothing. Closing the app (its last screen finishing, also on declined terms) leaves it unset,
     * so the next launch opens nothing either.
     */
    public boolean wasInBackground;

    public ReturnSplashCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onStart() {
        // The flag is not reset here, so it stays as the last onStop left it.
        if (wasInBackground && AdShowSwitch.isAdEnabled()) {
            Intent intent = new Intent(context, SplashActivity.class);
            intent.putExtra("from", true);
            // Started from the application context, so it needs a task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void onStop() {
        Activity last = MyApplication.Companion.getCurrentActivity();
        // The flag is recomputed on every stop. A missing agreement key reads as 0 through
        // PrefsHelper, which also leaves the flag false.
        wasInBackground = last != null && !last.isFinishing()
                && PrefsHelper.instance.getIntValue(context, "is_agree_agreement") == 1;
    }
}
