/*
 * Each click switches between the detail block and the chart according to MainFragment's double
 * mode flag, then inverts that flag.
 */
package app.earn.gold;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final MainFragment owner;

    public ToggleClickListener(MainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (MainFragment.isDoubleModeOf(this.owner)) {
            MainFragment.getRlDataDetail(this.owner).setVisibility(View.VISIBLE);
            MainFragment.getScrollChartView(this.owner).setVisibility(View.GONE);
        } else {
            MainFragment.getRlDataDetail(this.owner).setVisibility(View.GONE);
            MainFragment.getScrollChartView(this.owner).setVisibility(View.VISIBLE);
        }
        // The flag is read again after the views change and then inverted; e.g. true shows the
        // details and stores false.
        MainFragment.setDoubleMode(this.owner, !MainFragment.isDoubleModeOf(this.owner));
    }
}
