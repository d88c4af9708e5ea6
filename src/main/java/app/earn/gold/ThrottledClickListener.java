package app.earn.gold;

import android.view.View;

/**
 * Shows the level ad only for the entry matching the current level, after the shared 1000 ms click
 * throttle.
 */
public final class ThrottledClickListener implements View.OnClickListener {

    public final BarrierFragment owner;
    public final int index;

    public ThrottledClickListener(BarrierFragment barrierFragment, int i) {
        this.owner = barrierFragment;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - BarrierFragment.getStartMillis(this.owner) < 1000) {
            return;
        }
        BarrierFragment.setStartMillis(this.owner, currentTimeMillis);
        if (this.index == BarrierFragment.getCurrentLevel(this.owner)) {
            // Any exception from showing the ad is swallowed, so the click just has no effect.
            try {
                BarrierFragment.invokeShowLevelAd(this.owner, this.index);
            } catch (Exception ignored) {
            }
        }
    }
}
