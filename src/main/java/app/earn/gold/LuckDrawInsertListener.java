/*
 * Interstitial listener for the lucky draw. When the ad closes, it shows the stored draw result
 * through LuckyFragment.showLuckResultOf; the show event is ignored.
 */
package app.earn.gold;

import ad.sdk.adapter.InsertAds;
import com.jalrarix.walke.model.bean.GetLuckBean;

import kotlin.jvm.internal.Intrinsics;

public final class LuckDrawInsertListener
implements InsertAds.InsertListener {
    public final LuckPanelCallback panel;

    public LuckDrawInsertListener(LuckPanelCallback luckPanelCallback) {
        this.panel = luckPanelCallback;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onInsertClose() {
        LuckyFragment luckyFragment = this.panel.fragment;
        GetLuckBean luckResult = LuckyFragment.getLuckResult(luckyFragment);
        // A missing stored result throws NullPointerException before anything is shown.
        if (luckResult == null) {
            Intrinsics.throwNpe();
        }
        LuckyFragment.showLuckResultOf(luckyFragment, luckResult);
    }
}
