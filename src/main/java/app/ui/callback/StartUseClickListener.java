/*
 * A click dismisses the dialog, starts the usage timer, then posts a StartUseEvent on the default
 * EventBus for any subscriber waiting for use to begin.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import app.ads.UseTimeTracker;
import com.jalrarix.walke.model.bean.StartUseEvent;

public final class StartUseClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        UseTimeTracker.instance.startTiming();
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartUseEvent());
    }

    public StartUseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
