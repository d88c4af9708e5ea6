package unnamed;

import android.app.Application;

/**
 * Holds the application's gold callback and registers the activity tracker that tells it when the
 * app comes to the foreground and when it leaves it.
 */
public final class EarnGoldDialog {
    public GoldCallback goldCallback;

    /**
     * Called once from the application's onCreate; the tracker counts the started activities from
     * then on.
     */
    public final void show(Application application, GoldCallback callback) {
        this.goldCallback = callback;
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
    }

    public static GoldCallback getGoldCallback(EarnGoldDialog owner) {
        return owner.goldCallback;
    }

    public interface GoldCallback {
        /** The first activity started: the app is in the foreground. */
        void onStart();

        /** The last activity stopped: the app is in the background. */
        void onStop();
    }
}
