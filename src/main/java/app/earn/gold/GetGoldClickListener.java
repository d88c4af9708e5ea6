/*
 * Starts a rewarded sign-in video on click. It does so only when EarnGoldFragment.isDoubleSigned
 * reports false and the ad switch is on. SignTileVideoCallback wraps this listener to receive the
 * result, and any exception while starting the ad is swallowed, so the click then does nothing.
 */
package app.earn.gold;

import android.view.View;

import ad.sdk.adapter.AdShowSwitch;

public final class GetGoldClickListener implements View.OnClickListener {
    public final EarnGoldFragment owner;
    public GetGoldClickListener(EarnGoldFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        if (!EarnGoldFragment.isDoubleSigned(this.owner)) {
            // 先判断开关
            if (AdShowSwitch.isAdEnabled()) {
                // 执行广告操作
                try {
                    EarnGoldFragment.startAdVideoRewardFrom(this.owner, new SignTileVideoCallback(this));
                } catch (Exception e) {
                    // 忽略异常
                }
            }
        }
    }
}
