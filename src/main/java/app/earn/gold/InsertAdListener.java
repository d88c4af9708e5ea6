/*
 * Interstitial listener for MainFragment, tied to one adType. When the ad shows, it blocks the
 * storm dialog and asks the presenter to load the barrier for that adType. When the ad closes, it
 * shows the storm success for the fragment's pending barrier, if there is one.
 */
package app.earn.gold;

import ad.sdk.adapter.InsertAds;
import app.earn.MainFragmentPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class InsertAdListener implements InsertAds.InsertListener {
    public final MainFragment owner;
    public final int adType;
    public InsertAdListener(MainFragment owner, int adType) {
        this.owner = owner;
        this.adType = adType;
    }

    @Override
    public void onInsertClose() {
        if (MainFragment.getPendingBarrier(this.owner) != null) {
            MainFragment.invokeShowStormSuccess(this.owner, MainFragment.getPendingBarrier(this.owner));
        }

    }

    @Override
    public void onAdShow() {
        this.owner.blockStormDialog(true);
        MainFragmentPresenter presenter = MainFragment.getMainPresenter(this.owner);
        if (presenter != null) {
            presenter.loadBarrier(this.adType);
        } else {
            // Throws a NullPointerException when the fragment has no presenter, after the storm
            // dialog has already been blocked.
            Intrinsics.throwNpe();
        }

    }
}
