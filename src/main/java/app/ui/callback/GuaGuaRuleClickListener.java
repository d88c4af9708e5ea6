/*
 * Connects the rule button to GuaGuaActivity.showRule, holding only the activity passed at
 * construction.
 */
package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.GuaGuaActivity;

/**
 * A click only shows the rules; nothing is scratched or requested.
 */
public final class GuaGuaRuleClickListener implements View.OnClickListener {
    public final GuaGuaActivity activity;

    public GuaGuaRuleClickListener(GuaGuaActivity guaGuaActivity) {
        this.activity = guaGuaActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showRule();
    }
}
