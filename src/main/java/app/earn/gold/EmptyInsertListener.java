/*
 * Interstitial listener that ignores the show event. On close, it tells DialogQueue that the item
 * flagged by getFlagSecond has been shown.
 */
package app.earn.gold;

import ad.sdk.adapter.DialogQueue;
import ad.sdk.adapter.InsertAds;

public final class EmptyInsertListener
implements InsertAds.InsertListener {
    @Override
    public void onAdShow() {
    }

    @Override
    public void onInsertClose() {
        DialogQueue dialogQueue = DialogQueue.INSTANCE;
        dialogQueue.dispatchShown(dialogQueue.getFlagSecond());
    }
}
