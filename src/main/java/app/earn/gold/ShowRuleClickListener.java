/*
 * Click handler that passes the click to LuckyFragment, which opens its rule dialog.
 */
package app.earn.gold;

import android.view.View;

/**
 * A click only opens the rule dialog. Nothing is refreshed here.
 */
public final class ShowRuleClickListener implements View.OnClickListener {

    public final LuckyFragment fragment;

    public ShowRuleClickListener(LuckyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The static call receives the fragment held by this listener.
        LuckyFragment.showRuleDialogOf(fragment);
    }
}
