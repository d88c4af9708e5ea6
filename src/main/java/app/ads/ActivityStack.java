/*
 * Keeps a process-wide list of activities: push and pop add and remove entries, and finishAll
 * finishes every tracked activity and then empties the list.
 */
package app.ads;

import org.jetbrains.annotations.NotNull;

public final class ActivityStack {

    public static final void push(@NotNull android.app.Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(activity, "activity");
        activities.add(activity);
    }

    /**
     * remove drops only the first matching entry, so an activity pushed twice stays listed once.
     */
    public static final void pop(@NotNull android.app.Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(activity, "activity");
        activities.remove(activity);
    }

    public final void finishAll() {
        for (android.app.Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }

    @NotNull public static java.util.ArrayList<android.app.Activity> activities;
    public static final ActivityStack instance;
    public static final ActivityStack INSTANCE;

    static {
        instance = new ActivityStack();
        INSTANCE = instance;
        activities = new java.util.ArrayList<>();
    }
}
