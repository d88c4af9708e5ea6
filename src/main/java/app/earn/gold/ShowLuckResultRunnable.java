/*
 * Runnable that takes a LuckyFragment and a prepared dialog, turns the luck button back on, and
 * shows the result.
 */
package app.earn.gold;

import android.app.Dialog;

/**
 * Makes the luck button clickable again before showing the dialog.
 */
public final class ShowLuckResultRunnable implements Runnable {

    public final LuckyFragment owner;
    public final Dialog dialog;

    public ShowLuckResultRunnable(LuckyFragment luckyFragment, Dialog dialog) {
        this.owner = luckyFragment;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Clickable is restored first, so the button works again even while the dialog is open.
        LuckyFragment.getLuckButton(this.owner).setClickable(true);
        this.dialog.show();
    }
}
