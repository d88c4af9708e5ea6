/*
 * Interstitial listener that ignores the show event. On close, it reports to DialogQueue the flag
 * returned by getFlagSecond.
 */
package app.earn.gold;

import ad.sdk.adapter.DialogQueue;
import ad.sdk.adapter.InsertAds;

/**
 * 插屏广告关闭回调
 */
public final class InsertCloseListener implements InsertAds.InsertListener {
    @Override
    public void onAdShow() {
    }

    @Override
    public void onInsertClose() {
        DialogQueue.INSTANCE.dispatchShown(DialogQueue.INSTANCE.getFlagSecond());
    }
}
