/*
 * register stores the listener and then adds an ActivityLifecycleTracker bound to this monitor.
 * The static getForegroundListener hands out the stored listener for a given monitor.
 */
package com.jalrarix.walke;

import android.app.Application;

/**
 * Holds the application's foreground listener and registers the activity tracker that tells it
 * when the app comes to the foreground and when it leaves it.
 */
public final class AppForegroundMonitor {
    /**
     * Null until register runs.
     */
    public ForegroundListener foregroundListener;

    /**
     * Called once from the application's onCreate; the tracker counts the started activities from
     * then on.
     */
    public final void register(Application application, ForegroundListener listener) {
        // Stored first, so it is in place before any lifecycle callback can fire.
        this.foregroundListener = listener;
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
    }

    /**
     * Returns null for a monitor that was never registered.
     */
    public static ForegroundListener getForegroundListener(AppForegroundMonitor owner) {
        return owner.foregroundListener;
    }

    public interface ForegroundListener {
        /** The first activity started: the app is in the foreground. */
        void onStart();

        /** The last activity stopped: the app is in the background. */
        void onStop();
    }
}
