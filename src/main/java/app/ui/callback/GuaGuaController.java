/*
 * Coordinates one scratch-card round between the scratch view and the server. onStart clears the
 * ready flag and the stored result, then asks the server for a result when the card is not done
 * for today and draws remain. The success consumer stores that result and calls showPrize, and
 * onScratchComplete sets ready and also calls showPrize. The prize therefore appears after both
 * events, whichever comes last.
 */
package app.ui.callback;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.jalrarix.walke.model.bean.GetGuaGuaBean;
import com.jalrarix.walke.model.bean.GuaGuaBean;
import com.jalrarix.walke.view.activity.GuaGuaActivity;
import com.jalrarix.walke.view.weight.GuaView;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

import app.api.GuaGuaApi;
import app.ads.ToastHelper;

public final class GuaGuaController implements GuaView.ScratchListener {
    @Nullable
    public GetGuaGuaBean result;
    public boolean ready;
    public final GuaGuaActivity activity;

    public GuaGuaController(GuaGuaActivity guaGuaActivity) {
        this.activity = guaGuaActivity;
    }

    public final void setResult(@Nullable GetGuaGuaBean getGuaGuaBean) {
        this.result = getGuaGuaBean;
    }

    @Nullable
    public final GetGuaGuaBean getResult() {
        return this.result;
    }

    // Shows the prize only once scratching is finished and the server result has arrived.
    public final void showPrize() {
            // When the first of the two callers arrives, the other half is still missing, so that
            // call does nothing.
            if (ready && result != null) {
                View view = this.activity.getGuaView();
                if (view != null) {
                    // INVISIBLE: the card is hidden but keeps its layout space.
                    view.setVisibility(View.INVISIBLE);
                }
                // The dialog appears 600 ms after the card is hidden, and the auto-scratch and
                // reset steps follow at 1000 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new GuaGuaShowRunnable(this), 600L);
                new Handler(Looper.getMainLooper()).postDelayed(new GuaGuaAutoScratchRunnable(this), 1000L);
                new Handler(Looper.getMainLooper()).postDelayed(new GuaGuaResetRunnable(this), 1000L);

                this.activity.refresh();
            }

    }

    @Override
    public void onStart() {
        this.ready = false;
        this.result = null;
        if (this.activity.getItem() != null) {
            GuaGuaBean bean = this.activity.getItem();
            // A card finished for today only shows a toast, and no request is sent when
            // remainNumber is 0 or below.
            if (bean.todayComplete) {
                ToastHelper.INSTANCE.showToast("明天再来刮卡吧！");
            } else {
                GuaGuaBean bean1 = this.activity.getItem();
                if (bean1.remainNumber > 0) {
                    GuaGuaApi.INSTANCE.requestGetGuaGua(new HashMap<>()).subscribe(new GuaGuaSuccessConsumer(this), new GuaGuaScratchErrorConsumer(this));
                }
            }
        }
    }

    @Override
    public void onScratchComplete() {
        this.ready = true;
        showPrize();
    }
}
