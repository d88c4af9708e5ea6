/*
 * Counts activities between start and stop and tells the owner's foreground listener when that
 * count leaves or returns to zero. onActivityStarted raises startedActivityCount and calls onStart
 * only on the step to 1; onActivityStopped lowers it and calls onStop only on the step to 0.
 * onActivityResumed records each resumed activity on MyApplication as the current one, and the
 * other callbacks only check their argument.
 */
package com.jalrarix.walke;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Counts started, not yet stopped activities so the owner's foreground listener hears when the app
 * enters or leaves the foreground.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public int startedActivityCount;

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // Each resume overwrites the stored activity; nothing in this class clears it on pause or
        // destroy.
        MyApplication.Companion.setCurrentActivity(activity);
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        startedActivityCount++;

        // Only the first start fires: starting A gives 1 and calls onStart, then starting B gives
        // 2 and calls nothing.
        if (startedActivityCount == 1 && AppForegroundMonitor.getForegroundListener(owner) != null) {
            AppForegroundMonitor.ForegroundListener listener = AppForegroundMonitor.getForegroundListener(owner);
            // The listener is fetched again, so it is rechecked before use.
            if (listener == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            listener.onStart();
        }
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        startedActivityCount--;
        // Stopping B then A gives 1 then 0, so onStop fires once, after the last started activity
        // stops; with no listener set the count still changes.
        if (startedActivityCount == 0  && AppForegroundMonitor.getForegroundListener(owner) != null) {
            AppForegroundMonitor.ForegroundListener listener = AppForegroundMonitor.getForegroundListener(owner);
            if (listener == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            listener.onStop();
        }
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @Nullable Bundle outState) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
    }

    /**
     * Source of the listener, looked up on each transition, so a listener set after construction
     * is still used.
     */
    public final AppForegroundMonitor owner;
    public ActivityLifecycleTracker(AppForegroundMonitor owner) {
        this.owner = owner;
    }
}
