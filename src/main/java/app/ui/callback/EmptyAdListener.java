/*
 * Interstitial ad listener that ignores both the close and the show events.
 */
package app.ui.callback;

import ad.sdk.adapter.InsertAds;

public final class EmptyAdListener implements InsertAds.InsertListener {

    @Override
    public void onInsertClose() {
            }

    @Override
    public void onAdShow() {
            }
}
