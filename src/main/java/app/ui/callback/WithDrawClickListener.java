/*
 * Gates the withdraw button. The activity's onWithdrawClick runs only when three conditions hold:
 * the selected option equals 0.3, the cached user has at least 3000 points, and hasWithdraw is not
 * 1. Every other case shows the insufficient-gold toast.
 */
package app.ui.callback;

import android.view.View;

import app.ads.ToastHelper;
import ad.sdk.adapter.UserInfoCache;
import com.jalrarix.walke.model.bean.UserBean;
import com.jalrarix.walke.view.activity.WithDrawActivity;

/**
 * Click listener for the withdraw button.
 */
public final class WithDrawClickListener implements View.OnClickListener {
    public final WithDrawActivity activity;

    public WithDrawClickListener(WithDrawActivity wdActivity) {
        this.activity = wdActivity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.getDataList().get(activity.getSelectedIndex()).floatValue() == 0.3f) {
            // For example, option 0.3 with 2999 points, or with 3000 points and hasWithdraw equal
            // to 1, falls through to the toast.
            if (UserInfoCache.INSTANCE.getUserBean().point >= 3000) {
                UserBean userBean = UserInfoCache.INSTANCE.getUserBean();
                if (userBean == null || userBean.hasWithdraw != 1) {
                    activity.onWithdrawClick();
                    return;
                }
            }
        }
        ToastHelper.INSTANCE.showToast("所需金币不足");
    }
}
