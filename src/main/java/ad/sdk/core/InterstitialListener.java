package ad.sdk.core;

import android.content.Context;
import android.content.Intent;

import com.jalrarix.walke.view.activity.SplashActivity;

import unnamed.EarnGoldDialog;

/**
 * The application's gold callback. When the app comes back from the background it opens the
 * splash screen with the extra "from" set, the return splash that shows a splash ad over the app.
 */
public final class InterstitialListener implements EarnGoldDialog.GoldCallback {
    public final Context context;
    /**
     * Set when the app goes to the background; the first start after launch is the launch itself
     * and opens nothing.
     */
    public boolean wasInBackground;

    public InterstitialListener(Context context) {
        this.context = context;
    }

    @Override
    public void onStart() {
        if (wasInBackground) {
            Intent intent = new Intent(context, SplashActivity.class);
            intent.putExtra("from", true);
            // Started from the application context, so it needs a task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void onStop() {
        wasInBackground = true;
    }
}
