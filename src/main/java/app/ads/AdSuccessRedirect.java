/*
 * ReportCallback whose onSuccess starts FrondActivity from the context stored at construction.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jalrarix.walke.view.activity.FrondActivity;

/**
 * Once the splash show is reported, opens FrondActivity, the screen that shows SplashAdManager's
 * splash ad. A null context opens nothing.
 */
public final class AdSuccessRedirect implements SplashAdManager.ReportCallback {
    public final Context context;

    public AdSuccessRedirect(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess() {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, FrondActivity.class);
        // A context that is not an Activity, such as the application context, has no task to start
        // into, so NEW_TASK is added. An Activity starts the screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
