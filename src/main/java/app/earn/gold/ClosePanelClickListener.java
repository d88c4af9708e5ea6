/*
 * Closes the data detail panel by hiding its layout, marking the sports list visible on the owning
 * EarnGoldFragment and refreshing that list.
 */
package app.earn.gold;

import android.view.View;

public final class ClosePanelClickListener implements View.OnClickListener {
    public final EarnGoldFragment owner;
    public ClosePanelClickListener(EarnGoldFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        EarnGoldFragment.getDataDetailLayout(this.owner).setVisibility(View.GONE);
        EarnGoldFragment.setSportsVisible(this.owner, true);
        EarnGoldFragment.refreshSportsListFrom(this.owner);
    }
}
