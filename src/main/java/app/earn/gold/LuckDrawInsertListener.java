package app.earn.gold;

import ad.sdk.adapter.InsertAds;
import com.jalrarix.walke.model.bean.GetLuckBean;

import g.d.b.f_2;

public final class LuckDrawInsertListener
implements InsertAds.InsertListener {
    public final LuckPanelCallback panel;

    public LuckDrawInsertListener(LuckPanelCallback luckPanelCallback) {
        this.panel = luckPanelCallback;
    }

    @Override
    public void onAdShow() {
    }

    /**
     * The stored luck result is shown only here, after the interstitial closes, so the ad always
     * comes before the result.
     */
    @Override
    public void onInsertClose() {
        LuckyFragment luckyFragment = this.panel.fragment;
        GetLuckBean luckResult = LuckyFragment.getLuckResult(luckyFragment);
        if (luckResult == null) {
            f_2.a();
        }
        LuckyFragment.showLuckResultOf(luckyFragment, luckResult);
    }
}
