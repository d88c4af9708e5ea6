/*
 * Finishes a successful race sign-up on the main thread. It sets tomorrowStatus to 1 on the race
 * bean of the selected tier, toasts success, and shows the success dialog with the response data.
 * It then hides the free-enroll row and reloads race info.
 */
package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.model.bean.RaceBean;
import com.jalrarix.walke.view.activity.RaceActivity;

import app.ads.ToastHelper;

/**
 * 赛事报名完成UI更新
 * 由 RaceSignUpCallback 通过 handler.postDelayed 执行
 * 更新当前步数档位的明日状态为已报名，显示成功提示
 */
public final class RaceSignUpRunnable implements Runnable {
    public final RaceSignUpCallback parent;
    /**
     * Raw BaseDataBean; its data is cast to GetGoldBean when the dialog is shown.
     */
    public final BaseDataBean response;

    public RaceSignUpRunnable(RaceSignUpCallback parent, BaseDataBean response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public final void run() {
        // The step is read when this runs, 500 ms after the response, so a tier switched in
        // between decides which bean is changed.
        int step = parent.parent.activity.getCurrentStep();
        if (step == 1000) {
            RaceBean bean1000 = parent.parent.activity.getRace1000();
            // The bean for the selected tier must be loaded; a null one throws, and the toast,
            // dialog and reload are all skipped.
            if (bean1000 == null) {
                throw new NullPointerException();
            }
            bean1000.tomorrowStatus = 1;
        } else if (step == 3000) {
            RaceBean bean3000 = parent.parent.activity.getRace3000();
            if (bean3000 == null) {
                throw new NullPointerException();
            }
            bean3000.tomorrowStatus = 1;
        } else if (step == 8000) {
            RaceBean bean8000 = parent.parent.activity.getRace8000();
            if (bean8000 == null) {
                throw new NullPointerException();
            }
            bean8000.tomorrowStatus = 1;
        }
        ToastHelper.INSTANCE.showToast("报名成功");
        RaceActivity activity = parent.parent.activity;
        Object data = response.data;
        activity.showRaceSuccessDialog((GetGoldBean) data);
        // Hides the free-enroll row; the refresh runs after the status change above.
        parent.parent.activity.getRlFreeEnroll().setVisibility(View.GONE);
        parent.parent.activity.loadRaceInfo();
    }
}
