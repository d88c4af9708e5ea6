package app.earn.gold;

import android.view.View;

public final class CollapseClickListener implements View.OnClickListener {
    public final MainFragment owner;

    public CollapseClickListener(MainFragment owner) {
        this.owner = owner;
    }

    /**
     * Turns double mode off, then shows the detail block and hides the chart.
     */
    @Override
    public final void onClick(View view) {
        MainFragment.setDoubleMode(owner, false);
        MainFragment.getRlDataDetail(owner).setVisibility(View.VISIBLE);
        MainFragment.getScrollChartView(owner).setVisibility(View.GONE);
    }
}
