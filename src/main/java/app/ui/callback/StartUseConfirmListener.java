package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import ad.sdk.adapter.UserInfoCache;
import app.ads.UseTimeTracker;
import com.jalrarix.walke.model.bean.StartUseEvent;
import com.jalrarix.walke.model.bean.UserBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Marks the user as no longer new, closes the dialog
 * and posts a StartUseEvent.
 */
public final class StartUseConfirmListener implements View.OnClickListener {
    public final Dialog dialog;

    public StartUseConfirmListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Unlike StartUseDismissListener, this clears isNewCustomer and saves the bean before
        // dismissing.
        UserBean item = UserInfoCache.INSTANCE.getUserBean();
        if (item != null) {
            item.isNewCustomer = 0;
        }
        UserInfoCache.INSTANCE.saveUserBean(UserInfoCache.INSTANCE.getUserBean());
        dialog.dismiss();
        // Use timing starts only after the dialog is dismissed, then a StartUseEvent goes to
        // EventBus.getDefault().
        UseTimeTracker.instance.startTiming();
        EventBus.getDefault().post(new StartUseEvent());
    }
}
