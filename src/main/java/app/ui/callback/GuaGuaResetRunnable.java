package app.ui.callback;

import com.jalrarix.walke.view.activity.GuaGuaActivity;

/**
 * Posted with the same 1000 ms delay as the auto-scratch step; sets items back to 0.
 */
public final class GuaGuaResetRunnable implements Runnable {
    public final GuaGuaController controller;

    public GuaGuaResetRunnable(GuaGuaController guaGuaController) {
        this.controller = guaGuaController;
    }

    @Override
    public final void run() {
        this.controller.activity.initPartMoney(0);
    }
}
