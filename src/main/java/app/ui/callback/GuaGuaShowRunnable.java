package app.ui.callback;

import com.jalrarix.walke.model.bean.GetGuaGuaBean;
import com.jalrarix.walke.view.activity.GuaGuaActivity;

public final class GuaGuaShowRunnable implements Runnable {
    public final GuaGuaController controller;

    public GuaGuaShowRunnable(GuaGuaController controller) {
        this.controller = controller;
    }

    /**
     * Reads the controller's result when it runs, not when it was posted. A result cleared by
     * onStart in the meantime is passed as null.
     */
    @Override
    public final void run() {
        GuaGuaController controller = this.controller;
        GuaGuaActivity activity = controller.activity;
        GetGuaGuaBean bean = controller.getResult();
        activity.showSuccessDialog(bean);
    }
}
