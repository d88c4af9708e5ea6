/*
 * Handles a successful double-point response for the scratch-card dialog. It copies point and
 * money from response.data into the cached user and saves it. It then refreshes the gold and money
 * views, stops the countdown task and timer, and closes the dialog. Finally it rewrites the card
 * bean with the new totals and shows the success dialog. All of this shared state is reached
 * through owner.owner, the GuaGuaClickListener that started the video.
 */
package app.ui.callback;

import android.widget.TextView;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.model.bean.GetGuaGuaBean;
import com.jalrarix.walke.model.bean.UserBean;
import com.jalrarix.walke.view.activity.GuaGuaActivity;

import android.app.Dialog;

import ad.sdk.adapter.UserInfoCache;

import java.text.DecimalFormat;
import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

public final class GetGoldConsumer implements rx.functions.Action1<BaseDataBean<GetGoldBean>> {
    public final GuaGuaVideoListener owner;

    @Override
    public final void call(BaseDataBean<GetGoldBean> response) {
        UserBean userBean = UserInfoCache.INSTANCE.getUserBean();
        if (userBean == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            if (response == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
            	userBean.point = response.data.point;
	            userBean = UserInfoCache.INSTANCE.getUserBean();
	            if (userBean == null) {
		            Intrinsics.throwNpe();
		            throw null;
	            } else {
		            if(response.data == null){
			            Intrinsics.throwNpe();
			            throw null;
		            }
	            	userBean.money = response.data.money;
		            UserInfoCache cache = UserInfoCache.INSTANCE;
		            UserBean userBean2 = cache.getUserBean();
		            if (userBean2 == null) {
			            Intrinsics.throwNpe();
			            throw null;
		            } else {
			            // Saved only after both fields change, so the stored user carries the new
			            // point and money together.
			            cache.saveUserBean(userBean2);
		            }
	            }
            }
        }

        TextView goldView = (TextView) this.owner.owner.goldTextRef.element;
        if (goldView != null) {
            // Groups thousands, for example 12345 points shows as 12,345 under an English locale.
            DecimalFormat formatter = new DecimalFormat("#,###");
            UserInfoCache cache = UserInfoCache.INSTANCE;
            UserBean userBean3 = cache.getUserBean();
            if (userBean3 == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            goldView.setText(formatter.format(Integer.valueOf(userBean3.point)));
        }

        TextView moneyView = this.owner.owner.activity.getMoneyText();
        if (moneyView != null) {
            UserBean userInfo = UserInfoCache.INSTANCE.getUserBean();
            // Money is shown raw through String.valueOf with no grouping; a missing user passes
            // null, which leaves the view empty.
            moneyView.setText(userInfo != null ? String.valueOf(userInfo.money) : null);
        }

        // The task and the timer are both cancelled, so no further countdown tick runs after the
        // dialog closes.
        CountdownTimerTask activeTask = (CountdownTimerTask) this.owner.owner.taskRef.element;
        if (activeTask != null) {
            activeTask.cancel();
        }

        Timer activeTimer = (Timer) this.owner.owner.timerRef.element;
        if (activeTimer != null) {
            activeTimer.cancel();
        }

        Dialog dialog = this.owner.owner.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

	    GuaGuaClickListener clickListener = this.owner.owner;
	    GetGuaGuaBean guaGuaBean = clickListener.bean;

	    // With -1 the card no longer matches the accessDoublePoint == 1 test in
	    // GuaGuaClickListener, so a later click takes the close path.
	    guaGuaBean.accessDoublePoint = -1;
	    GetGoldBean goldBean = response.data;
	    // The bean's point and money are overwritten with the response values so the success
	    // dialog displays them.
	    guaGuaBean.point = goldBean.point;
	    guaGuaBean.money = goldBean.money;
        clickListener.activity.showSuccessDialog(guaGuaBean);
    }

    public GetGoldConsumer(GuaGuaVideoListener ownerRef) {
        this.owner = ownerRef;
    }
}
