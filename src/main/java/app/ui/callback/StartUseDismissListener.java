package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import app.ads.UseTimeTracker;
import com.jalrarix.walke.model.bean.StartUseEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Start using the app button listener.
 */
public final class StartUseDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public StartUseDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Skips the new-customer update done by StartUseConfirmListener; it only dismisses, starts
        // timing and passes a StartUseEvent to EventBus.getDefault().
        dialog.dismiss();
        UseTimeTracker.instance.startTiming();
        EventBus.getDefault().post(new StartUseEvent());
    }
}
