package app.earn.gold;

import android.view.View;

public final class ExpandClickListener implements View.OnClickListener {
    public final MainFragment owner;

    public ExpandClickListener(MainFragment owner) {
        this.owner = owner;
    }

    /**
     * Turns double mode on, then hides the detail block (8 = GONE) and shows the chart (0 =
     * VISIBLE).
     */
    @Override
    public final void onClick(View view) {
        MainFragment.setDoubleMode(owner, true);
        MainFragment.getRlDataDetail(owner).setVisibility(8);
        MainFragment.getScrollChartView(owner).setVisibility(0);
    }
}
