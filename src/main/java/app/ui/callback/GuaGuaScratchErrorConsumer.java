/*
 * Serves as the onError action of the scratch request. It reaches the card view through the
 * controller's activity; a missing view only skips the reveal, and the toast always appears.
 */
package app.ui.callback;

import com.jalrarix.walke.view.activity.GuaGuaActivity;
import com.jalrarix.walke.view.weight.GuaView;

import app.ads.ToastHelper;
import rx.functions.Action1;

/**
 * On a failed scratch request, the card is scratched open automatically and a network toast is
 * shown. The result stays unset, so no prize appears.
 */
public final class GuaGuaScratchErrorConsumer implements Action1<Throwable> {
    public final GuaGuaController controller;

    public GuaGuaScratchErrorConsumer(GuaGuaController controller) {
        this.controller = controller;
    }

    @Override
    public final void call(Throwable t) {
        GuaView guaView = controller.activity.getGuaView();
        if (guaView != null) {
            guaView.resetAndShow();
        }
        ToastHelper.INSTANCE.showToast("网络异常请稍后。。。");
    }
}
