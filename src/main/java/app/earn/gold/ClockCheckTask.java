/*
 * Polls for a change of calendar day on a timer thread. It compares DateHelper's current date with
 * the fragment's cached step date, and on a mismatch it posts a RefreshRunnable to the UI thread
 * and stores the new date.
 */
package app.earn.gold;

import android.app.Activity;

import app.config.DateHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.TimerTask;

public final class ClockCheckTask extends TimerTask {

    public final MainFragment fragment;

    public ClockCheckTask(MainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        String currentDate = DateHelper.INSTANCE.currentDate();
        // Refresh on the UI thread once the date has changed
        if (!Intrinsics.areEqual(currentDate, MainFragment.getLastStepDateCache(fragment))) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new RefreshRunnable(this));
            }
            // The cache is updated even when no activity was attached, so a day change seen while
            // the fragment is detached causes no later refresh.
            MainFragment.setLastStepDateCache(fragment, currentDate);
        }
    }
}
