/*
 * Delayed step of the scratch-card flow. It looks up the GuaView through the controller's activity
 * at run time, so a view that has been cleared since posting is simply skipped.
 */
package app.ui.callback;

import com.jalrarix.walke.view.activity.GuaGuaActivity;
import com.jalrarix.walke.view.weight.GuaView;

/**
 * Posted by showPrize with a 1000 ms delay. It auto-scratches the card and skips a null card view.
 */
public final class GuaGuaAutoScratchRunnable implements Runnable {
    public final GuaGuaController controller;

    public GuaGuaAutoScratchRunnable(GuaGuaController guaGuaController) {
        this.controller = guaGuaController;
    }

    @Override
    public final void run() {
        GuaView guaView = this.controller.activity.getGuaView();
        if (guaView != null) {
            guaView.resetAndShow();
        }
    }
}
