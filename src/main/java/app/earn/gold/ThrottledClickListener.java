/*
 * Click handler for one level entry on MainFragment. It shares the fragment's last-click time with
 * TopGoldClickListener, so a tap within 1000 ms of a tap accepted by either listener is ignored.
 * It shows the level ad only when its index is the current level, and it swallows any exception
 * that call throws.
 */
package app.earn.gold;

import android.view.View;

public final class ThrottledClickListener implements View.OnClickListener {

    public final MainFragment owner;
    public final int index;

    public ThrottledClickListener(MainFragment owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - MainFragment.getStartMillis(this.owner) < 1000) {
            return;
        }
        // The time is recorded before the level check, so a tap on a level that is not current
        // still starts a new one-second window.
        MainFragment.setStartMillis(this.owner, currentTimeMillis);
        if (this.index == MainFragment.getCurrentLevel(this.owner)) {
            try {
                MainFragment.invokeShowLevelAd(this.owner, this.index);
            } catch (Exception ignored) {
            }
        }
    }
}
