/*
 * Opens the success dialog for the controller's stored result when run; GuaGuaController posts it
 * 600 ms after hiding the card.
 */
package app.ui.callback;

public final class GuaGuaShowRunnable implements Runnable {
    public final GuaGuaController controller;

    public GuaGuaShowRunnable(GuaGuaController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.activity.showSuccessDialog(this.controller.getResult());
    }
}
