package ad.sdk.core;

import android.content.Intent;

import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.view.activity.SplashActivity;

import ad.sdk.adapter.AdShowSwitch;
import unnamed.EarnGoldDialog;

/**
 * Hears the app go to the background and come back (EarnGoldDialog's lifecycle tracker). It keeps
 * MyApplication.isAppVisible, and on each return after the first start, with ads on, opens
 * SplashActivity with "from" true, the splash ad shown over the screen the user left.
 */
public final class InterstitialListener implements EarnGoldDialog.GoldCallback {
    public final MyApplication application;
    public boolean firstStart = true;

    public InterstitialListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onStart() {
        MyApplication.Companion.setAppVisible(true);
        // The first start is the launch itself, which SplashActivity already handles.
        if (firstStart) {
            firstStart = false;
            return;
        }
        if (!AdShowSwitch.isAdEnabled()) {
            return;
        }
        Intent intent = new Intent(application, SplashActivity.class);
        intent.putExtra("from", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    @Override
    public void onStop() {
        MyApplication.Companion.setAppVisible(false);
    }
}
