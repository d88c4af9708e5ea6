/*
 * Closes the scratch-card screen when the attached view is clicked, by calling finish on the
 * activity given at construction.
 */
package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.GuaGuaActivity;

public final class GuaGuaCloseClickListener implements View.OnClickListener {
    public final GuaGuaActivity activity;

    public GuaGuaCloseClickListener(GuaGuaActivity guaGuaActivity) {
        this.activity = guaGuaActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
