/*
 * On tap, asks FoxAdManager to load the ad with the fixed id 373213 in the fragment's activity. A
 * fragment with no activity throws a NullPointerException instead.
 */
package app.earn.gold;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.FoxAdManager;

import kotlin.jvm.internal.Intrinsics;

public final class ShowPrimaryAdClick implements View.OnClickListener {
    public final MainFragment fragment;

    @Override
    public final void onClick(View view) {
        FoxAdManager foxAdManager = FoxAdManager.INSTANCE;
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            // Only this id differs from ShowSecondaryAdClick.
            foxAdManager.loadAd(activity, 373213);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public ShowPrimaryAdClick(MainFragment fragment) {
        this.fragment = fragment;
    }
}
