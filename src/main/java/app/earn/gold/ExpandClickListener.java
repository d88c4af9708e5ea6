package app.earn.gold;

import android.view.View;

public final class ExpandClickListener implements View.OnClickListener {
    public final MainFragment owner;

    public ExpandClickListener(MainFragment owner) {
        this.owner = owner;
    }

    /**
     * Turns double mode on, then hides the detail block and shows the chart.
     */
    @Override
    public final void onClick(View view) {
        MainFragment.setDoubleMode(owner, true);
        MainFragment.getRlDataDetail(owner).setVisibility(View.GONE);
        MainFragment.getScrollChartView(owner).setVisibility(View.VISIBLE);
    }
}
