/*
 * On click, asks MainFragment to show the video reward ad for the owner and then dismisses the
 * dialog, so the request comes before the close.
 */
package app.earn.gold;

import android.app.Dialog;
import android.view.View;

public final class ConfirmDismissListener implements View.OnClickListener {
    public final MainFragment owner;
    public final Dialog dialog;

    public ConfirmDismissListener(MainFragment owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MainFragment.invokeShowVideoRewardAd(this.owner);
        this.dialog.dismiss();
    }
}
