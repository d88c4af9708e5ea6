/*
 * Closes the dialog it was built for and starts a tracked use session. UseTimeTracker begins
 * timing before the event is posted, so anything reacting to StartUseEvent finds timing already
 * running.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import app.ads.UseTimeTracker;
import com.jalrarix.walke.model.bean.StartUseEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Dismisses the dialog and posts a StartUseEvent.
 */
public final class NewUserRewardButtonListener implements View.OnClickListener {
    public final Dialog dialog;

    public NewUserRewardButtonListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Same steps as StartUseDismissListener: dismiss, start use timing, then pass a
        // StartUseEvent to EventBus.getDefault().
        dialog.dismiss();
        UseTimeTracker.instance.startTiming();
        EventBus.getDefault().post(new StartUseEvent());
    }
}
