/*
 * Handles the double button in a race reward dialog. When ads are on, it shows the race success
 * dialog for the bean, then it dismisses this dialog in every case.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import ad.sdk.adapter.AdShowSwitch;
import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.view.activity.RaceActivity;

public final class RaceDoubleGoldClickListener implements View.OnClickListener {
    public final RaceActivity activity;
    public final GetGoldBean bean;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        if (AdShowSwitch.instance.isAdEnabled()) {
            // Any exception from showing is caught, so the dismiss below runs either way.
            try {
                this.activity.showStormSuccessDialog(this.bean, new EmptySignUpRewardCallback());
            } catch (Exception e) {
            }
        }
        this.dialog.dismiss();
    }

    public RaceDoubleGoldClickListener(RaceActivity activity, GetGoldBean bean, Dialog dialog) {
        this.activity = activity;
        this.bean = bean;
        this.dialog = dialog;
    }
}
