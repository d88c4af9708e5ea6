package app.earn.gold;

import android.view.View;

/**
 * A click only opens the rule dialog. Nothing is refreshed here.
 */
public final class RefreshClickListener implements View.OnClickListener {

    public final LuckyFragment fragment;

    public RefreshClickListener(LuckyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LuckyFragment.showRuleDialogOf(fragment);
    }
}
