package app.earn.gold;

import android.view.View;

public final class CollapseClickListener implements View.OnClickListener {
    public final MainFragment owner;

    public CollapseClickListener(MainFragment owner) {
        this.owner = owner;
    }

    /**
     * Turns double mode off, then shows the detail block (0 = VISIBLE) and hides the chart (8 =
     * GONE).
     */
    @Override
    public final void onClick(View view) {
        MainFragment.setDoubleMode(owner, false);
        MainFragment.getRlDataDetail(owner).setVisibility(0);
        MainFragment.getScrollChartView(owner).setVisibility(8);
    }
}
