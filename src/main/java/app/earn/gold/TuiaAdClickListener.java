/*
 * Turns a click on a MainFragment view into an ad load through TuiaAdManager, using the activity
 * the fragment holds at the moment of the click.
 */
package app.earn.gold;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.TuiaAdManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads an ad on click against the fragment's activity. With no attached activity, the click ends
 * with an exception.
 */
public final class TuiaAdClickListener implements View.OnClickListener {

    public final MainFragment owner;

    public TuiaAdClickListener(MainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        TuiaAdManager tuiaAdManager = TuiaAdManager.INSTANCE;
        // The activity is read at click time rather than stored, so it follows whether the
        // fragment is attached at that moment.
        FragmentActivity activity = this.owner.getActivity();
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            tuiaAdManager.loadAd(activity);
            return;
        }
        // Reached only when getActivity() returned null; throwNpe raises a NullPointerException,
        // so the throw after it never runs.
        Intrinsics.throwNpe();
        throw null;
    }
}
