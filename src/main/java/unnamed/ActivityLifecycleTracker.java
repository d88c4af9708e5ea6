package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.jalrarix.walke.MyApplication;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Counts started, not yet stopped activities so the owner's gold callback hears when the app
 * enters or leaves the foreground.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public int startedActivityCount;

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // The last resumed activity becomes the application's current activity.
        MyApplication.Companion.setCurrentActivity(activity);
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        startedActivityCount++;

        // Only the 0 to 1 step fires onStart; the next activity starts before the previous stops,
        // so switching keeps the count above zero.
        if (startedActivityCount == 1 && EarnGoldDialog.getGoldCallback(owner) != null) {
            EarnGoldDialog.GoldCallback goldCallback = EarnGoldDialog.getGoldCallback(owner);
            // The callback is fetched again, so it is rechecked before use.
            if (goldCallback == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            goldCallback.onStart();
        }
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        startedActivityCount--;
        // Only the 1 to 0 step fires onStop.
        if (startedActivityCount == 0  && EarnGoldDialog.getGoldCallback(owner) != null) {
            EarnGoldDialog.GoldCallback goldCallback = EarnGoldDialog.getGoldCallback(owner);
            if (goldCallback == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            goldCallback.onStop();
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

    public final EarnGoldDialog owner;
    public ActivityLifecycleTracker(EarnGoldDialog owner) {
        this.owner = owner;
    }
}
