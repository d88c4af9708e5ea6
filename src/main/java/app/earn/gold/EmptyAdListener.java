/*
 * An interstitial listener that ignores both show and close. SportsClockInSuccessCallback uses it
 * when showing its ad.
 */
package app.earn.gold;

import ad.sdk.adapter.InsertAds;

public final class EmptyAdListener implements InsertAds.InsertListener {
    @Override // ad.sdk.adapter.InsertAds.InsertListener
    public void onAdShow() {
    }

    @Override // ad.sdk.adapter.InsertAds.InsertListener
    public void onInsertClose() {
    }
}
